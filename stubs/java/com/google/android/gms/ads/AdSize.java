// Stand-in for the Google Mobile Ads SDK's AdSize (the real SDK cannot be had here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;

public class AdSize {
    public static final AdSize INVALID = new AdSize(0, 0);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Banner of the given width (dp) for the current orientation: height scaled from the standard
     * banner sizes (320x50, 468x60, 728x90; 68 and 81 in the gaps between them), at most 15% of the
     * screen height and 90, at least 50. INVALID when the display metrics are not available.
     */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        DisplayMetrics metrics = app.getResources() == null ? null : app.getResources().getDisplayMetrics();
        if (metrics == null)
            return INVALID;
        int screenHeight = Math.round(metrics.heightPixels / metrics.density);
        int height;
        if (width > 655) height = Math.round(width / 728.0F * 90.0F);
        else if (width > 632) height = 81;
        else if (width > 526) height = Math.round(width / 468.0F * 60.0F);
        else if (width > 432) height = 68;
        else height = Math.round(width / 320.0F * 50.0F);
        int maxHeight = Math.min(90, Math.round(screenHeight * 0.15F));
        return new AdSize(width, Math.max(Math.min(height, maxHeight), 50));
    }
}
