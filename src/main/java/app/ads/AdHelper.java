package app.ads;

import android.app.Activity;
import android.widget.FrameLayout;

import e.b.b.b.a.q;
import e.b.b.b.g.a.st;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class AdHelper {

    /**
     * The activity layout must contain ad_view_container. stringRes is the string resource holding
     * the ad unit id.
     */
    public static void loadBanner(Activity activity, int stringRes) {
        FrameLayout adView = activity.findViewById(R.id.ad_view_container);
        List<String> deviceIds = new ArrayList<>();
        List<String> testDevices = Arrays.asList("YOUR_TEST_DEVICE_ID");
        deviceIds.clear();
        if (testDevices != null) {
            deviceIds.addAll(testDevices);
        }

        q configuration = new q(-1, -1, null, deviceIds);
        // set the request configuration on the shared ads manager
        st adManager = st.a();
        Objects.requireNonNull(adManager);
        e.b.b.b.b.a.b(true, "Null passed to setRequestConfiguration.");
        synchronized (adManager.c) {
            q previous = adManager.g;
            adManager.g = configuration;
            if (adManager.d != null) {
                Objects.requireNonNull(previous);
            }
        }
        // Posting delays sizing until the container has been measured, so the runnable can read
        // its width.
        adView.post(new BannerAdRunnable(activity, adView, stringRes));
    }
}
