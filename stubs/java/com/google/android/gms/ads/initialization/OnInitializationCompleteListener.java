// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (the real SDK cannot be had here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
