/*
 * A stateless enum singleton whose callback does nothing, so one shared object can be passed to
 * every initialize call without a new allocation.
 */
package app;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * The listener MyApp hands to MobileAds.initialize. Ads are requested whenever a screen needs one,
 * so nothing waits for the end of initialization.
 */
public enum AdsInitListener implements OnInitializationCompleteListener {
    INSTANCE;

    @Override
    public void onInitializationComplete(InitializationStatus status) {
    }
}
