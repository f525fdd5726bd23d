// Stand-in for the Google Mobile Ads SDK's RequestConfiguration (the real SDK cannot be had here).
// The stand-in requests no ads, so the test device ids are taken and not kept.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static class Builder {
        public Builder setTestDeviceIds(List<String> ids) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}
