package app.home;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public class InterstitialLoadCallback extends e.b.b.b.a.z.b_2 {

    public final HomeActivity activity;

    public InterstitialLoadCallback(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(e.b.b.b.a.m loadAdError) {
        // A failed load clears any earlier ad.
        activity.interstitialAd = null;
    }

    @Override
    public void b(Object o) {
        e.b.b.b.a.z.a ad = (e.b.b.b.a.z.a) o;
        activity.interstitialAd = ad;
        // The show callback is attached on load, so dismiss handling exists before the ad is
        // shown.
        ad.b(new InterstitialAdCallback(this));
    }
}
