package app.home;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAdCallback extends FullScreenContentCallback {

    public final InterstitialLoadCallback host;

    public InterstitialAdCallback(InterstitialLoadCallback host) {
        this.host = host;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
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
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        // Make sure to set your reference to null so you don't
        // show it a second time.
        host.activity.interstitialAd = null;
        Log.d("TAG", "The ad failed to show.");
        // The post whose click came before the ad opens all the same.
        host.activity.openPost(host.activity.selectedPosition);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.d("TAG", "The ad was shown.");
    }
}
