// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads.MobileAds), which cannot be had here.
// Only the members the app calls, plus the one test-only switch serveAds.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    /**
     * Test-only switch: false (the default) makes every interstitial/rewarded load fail, as on an
     * offline device; a test sets it true to have loads serve an ad.
     */
    public static boolean serveAds = false;

    private MobileAds() {
    }

    /** Reports completion to the listener through the main looper. */
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        // Unlike the SDK, reports an empty status without starting adapters.
        if (listener != null)
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitializationComplete(new InitializationStatus() {
            }));
    }

    /** The stand-in requests no ads, so the configuration is not kept. */
    public static void setRequestConfiguration(RequestConfiguration configuration) {
    }
}
