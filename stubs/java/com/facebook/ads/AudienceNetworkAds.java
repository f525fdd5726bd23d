// Stand-in for Facebook Audience Network's AudienceNetworkAds (the real SDK cannot be had here);
// it starts nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static void initialize(Context context) {
    }
}
