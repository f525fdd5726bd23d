/*
 * Starts the Audience Network and Google Mobile Ads SDKs once for each process when the
 * application is created. AdsInitListener receives the Mobile Ads completion callback.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;

import java.util.HashSet;
import java.util.Set;

import app.AdsInitListener;

public class MyApp extends Application {
    public Set<String> pendingKeys = new HashSet<>();
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        MobileAds.initialize(this, AdsInitListener.INSTANCE);

    }
}
