// Stand-in for the Google Mobile Ads SDK's BaseAdView (the real SDK cannot be had here): a plain
// FrameLayout that takes its size and unit id and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Loads nothing: the banner stays empty, as on an offline device. */
    public void loadAd(AdRequest request) {
    }
}
