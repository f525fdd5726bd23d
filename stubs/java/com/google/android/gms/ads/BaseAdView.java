// Stand-in for the Google Mobile Ads SDK's BaseAdView (the real SDK cannot be had here): a plain
// FrameLayout that keeps its size and unit id and loads nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads nothing: the banner stays empty, as on an offline device. */
    public void loadAd(AdRequest request) {
    }
}
