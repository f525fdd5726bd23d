// Stand-in for the Google Mobile Ads SDK's banner AdView (the real SDK cannot be had here).
package com.google.android.gms.ads;

import android.content.Context;

public class AdView extends BaseAdView {
    public AdView(Context context) {
        super(context);
    }
}
