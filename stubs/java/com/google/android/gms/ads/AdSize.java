// Stand-in for the Google Mobile Ads SDK's AdSize (the real SDK cannot be had here). The stand-in
// shows no ads, so a size carries nothing and no adaptive height is worked out.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
