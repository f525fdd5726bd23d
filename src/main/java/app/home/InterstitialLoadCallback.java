/*
 * Keeps the activity's interstitialAd field in step with the latest load: cleared on failure, set
 * on success.
 */
package app.home;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final HomeActivity activity;

    public InterstitialLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        activity.interstitialAd = null;
    }

    @Override
    public void onAdLoaded(InterstitialAd ad) {
        activity.interstitialAd = ad;
        // The content callback is attached at load time so the post at the activity's
        // selectedPosition opens once the ad is dismissed or fails to show.
        ad.setFullScreenContentCallback(new InterstitialAdCallback(this));
    }
}
