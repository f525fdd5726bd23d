// Stand-in for the Google Mobile Ads SDK's InterstitialAd (the real SDK cannot be had here).
// Loads fail unless a test has set MobileAds.serveAds; a served ad's show() reports shown, then dismissed.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

public class InterstitialAd {
    private FullScreenContentCallback callback;

    private InterstitialAd() {
    }

    /**
     * Ignores the context, ad unit id and request, which the SDK uses to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        // delivered later on the main looper, as the SDK does
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.serveAds) loadCallback.onAdLoaded(new InterstitialAd());
            else loadCallback.onAdFailedToLoad(new LoadAdError(2, "No ad: stand-in SDK, no network", "com.google.android.gms.ads"));
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        // With no callback set nothing happens, whereas the SDK still shows the ad.
        if (callback == null) return;
        callback.onAdShowedFullScreenContent();
        // Dismissal follows at once within this call, while the SDK reports it only after the user
        // closes the ad.
        callback.onAdDismissedFullScreenContent();
    }
}
