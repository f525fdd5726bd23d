/*
 * Configures the shared ads SDK with the test device list, then posts a BannerAdRunnable onto the
 * activity's ad container, so the banner is built later on the UI thread, when the container can
 * report its width.
 */
package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class AdHelper {

    public static void loadBanner(Activity activity, int stringRes) {
        FrameLayout adContainer = activity.findViewById(R.id.ad_view_container);
        List<String> testDevices = Arrays.asList("YOUR_TEST_DEVICE_ID");
        // set the request configuration on the shared ads manager
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().setTestDeviceIds(testDevices).build());
        adContainer.post(new BannerAdRunnable(activity, adContainer, stringRes));
    }
}
