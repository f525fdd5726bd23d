package sports.dreamguru.fantasy_team_prediction_news_tips;

import android.app.Application;
import android.os.RemoteException;

import com.facebook.ads.AudienceNetworkAds;

import e.b.b.b.e.b_2;
import e.b.b.b.g.a.cr;
import e.b.b.b.g.a.ev;
import e.b.b.b.g.a.h50;
import e.b.b.b.g.a.l50;
import e.b.b.b.g.a.lf0;
import e.b.b.b.g.a.pt;
import e.b.b.b.g.a.qt;
import e.b.b.b.g.a.rt;
import e.b.b.b.g.a.st;

import java.util.HashSet;
import java.util.Set;

import app.AdsInitListener;

/**
 * Starts both ad SDKs in onCreate, before any activity is created.
 */
public class MyApp extends Application {
    public static final int DEFAULT_VALUE = 0;
    public Set<String> pendingKeys = new HashSet<>();
    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
        AdsInitListener listener = AdsInitListener.INSTANCE;
        st sdk = st.a();
        // All three branches run under this lock: the listener is queued, or notified at once, or
        // queued before setup starts. Setting sdk.e_3 first sends later callers into the first
        // branch.
        synchronized (sdk.c) {
            if(sdk.e_3) {
                st.a().b.add(listener);
            } else if (sdk.f) {
                listener.onInitializationComplete(sdk.c());
            } else {
                sdk.e_3 = true;
                st.a().b.add(listener);
                try {
                    if(h50.a == null) h50.a = new h50();
                    h50.a.a(this, null);
                    sdk.d(this);
                    sdk.d.X2(new rt(sdk));
                    sdk.d.E3(new l50());
                    sdk.d.b();
                    sdk.d.f2(null, new b_2<>(null));
                    ev.a(this);
                    if (!((Boolean)cr.a.d.a(ev.i3)).booleanValue() && !sdk.b().endsWith("0")) {
                        e.b.b.b.b.a.A2("Google Mobile Ads SDK initialization functionality unavailable for this session. Ad requests can be made at any time.");
                        sdk.h = new qt(sdk);
                        // On this path the listener is notified by a post to lf0.a, not during
                        // this call.
                        lf0.a.post(new pt(sdk, listener));
                    }
                } catch (RemoteException e) {
                    // A RemoteException is only logged. The listener stays queued and sdk.e_3
                    // stays true.
                    e.b.b.b.b.a.H2("MobileAdsSettingManager initialization failed", e);
                }
            }
        }

    }
}
