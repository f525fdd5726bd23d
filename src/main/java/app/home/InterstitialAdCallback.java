package app.home;

import android.util.Log;

public class InterstitialAdCallback extends e.b.b.b.a.l {

    public final InterstitialLoadCallback host;

    public InterstitialAdCallback(InterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void a() {
        // Called when fullscreen content is dismissed.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad was dismissed.");
        // This opens the post whose click came before the ad, using selectedPosition set by the
        // click listener.
        host.activity.openPost(host.activity.selectedPosition);
    }

    @Override
    public void b(e.b.b.b.a.a adError) {
        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        host.activity.interstitialAd = null;
        // When the ad fails to show, the post is not opened here.
        Log.d("TAG", "The ad failed to show.");
    }

    @Override
    public void d() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
