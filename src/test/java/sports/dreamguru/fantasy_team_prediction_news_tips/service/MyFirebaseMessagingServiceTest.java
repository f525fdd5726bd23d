/*
 * Builds push data maps and hands them straight to MyFirebaseMessagingService.onMessageReceived,
 * then checks what the service left behind: rows in PushDatabase, notifications in the shadowed
 * NotificationManager, local broadcasts on "PUSH_FILTER" and values in the "PushPreferences"
 * shared preferences. Each test first sets that level's preferences through PushPrefs, because
 * channel choice and muting depend on them. The main looper is idled after a push wherever a
 * broadcast must arrive before the checks. LINK, POST, payload and receive are public so other
 * tests can seed stored pushes the same way.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ads.PushPrefs;
import app.manager.ads.PushDatabase;
import app.util.AppUtils;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

/** Pushes handed to the messaging service as the host delivers them. */
@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /**
     * Used as the push's linkId; AppUtils.getNotificationId derives the notification id from it,
     * so the same string finds the posted notification.
     */
    public static final String LINK = "tag:blogger.com,1999:blog-3000000000000000000.post-3000000000000000011";
    /**
     * The post's feed URL, expected to travel through the stored push to the DetailActivity
     * intent.
     */
    public static final String POST = "https://www.blogger.com/feeds/3000000000000000000/posts/default/3000000000000000011";
    @Rule
    public final AppHost.Served served = new AppHost.Served();
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance for each test, so this list starts empty every time.
     */
    private final List<Intent> broadcasts = new ArrayList<>();

    @Before
    public void setUp() {
        // Registered in setUp, before any push is received, so no broadcast is sent while nobody
        // is listening.
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent);
            }
        }, new IntentFilter("PUSH_FILTER"));
    }

    /** The data MyNotificationActivity.sendPushNotification sends for a post. */
    public static Map<String, String> payload(String level, String linkId, String postUrl, String banner) {
        Map<String, String> data = new HashMap<>();
        data.put("notify_key", "push_add");
        data.put("linkId", linkId);
        data.put("title", "\uD83D\uDCE2 CSK vs MI");
        data.put("body", "Teams are out");
        data.put("level", level);
        // deadLine and currentTime are strings here; NotificationListActivityTest expects the list
        // to show these exact numbers through AppUtils.formatTime(long).
        data.put("deadLine", "2059200000000");
        // An empty banner gives a BigTextStyle notification, and an image URL gives
        // BigPictureStyle.
        data.put("banner", banner);
        data.put("pushValue", "4");
        data.put("bannerValue", "2");
        // Same "teams|title~series|date" packing the home cards split.
        data.put("post_title", "CSK vs MI|Match 5~IPL|2035-04-10 19:30");
        data.put("post_url", postUrl);
        data.put("currentTime", "1700000000000");
        data.put("post_time", "2025-04-09T10:00:00.000+05:30");
        return data;
    }

    public static void receive(Map<String, String> data) {
        // Robolectric.setupService creates a fresh service each call; the map is wrapped in a
        // RemoteMessage and processed synchronously.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    @Test
    public void pushIsStoredUnseenNotifiedAndBroadcast() throws Exception {
        // IMPORTANCE_LOW for Cricket is expected to route the push to the "push_silent" channel,
        // created with that same importance.
        PushPrefs.getInstance(app).setPushPriority(NotificationManager.IMPORTANCE_LOW, "Cricket");
        // The banner is served by the local server, so the picture can load for BigPictureStyle.
        receive(payload("Cricket", LINK, POST, "http://127.0.0.1:" + served.server.port() + "/img/proteam-csk-mi-1.png"));
        // LocalBroadcastManager delivers on the main looper, so the looper must be idled before
        // the broadcast count is checked.
        shadowOf(Looper.getMainLooper()).idle();

        List<PushBean> rows = PushDatabase.getInstance(app).getPushList();
        assertEquals(1, rows.size());
        assertEquals(LINK, rows.get(0).getLinkId());
        // New pushes are stored with is_seen "0", which is what the home badge and the list
        // highlight count as unseen.
        assertEquals("0", rows.get(0).getIsSeen());
        assertEquals(1, broadcasts.size());

        Notification n = shadowOf(manager()).getNotification(AppUtils.getNotificationId(LINK));
        assertEquals("push_silent", n.getChannelId());
        assertEquals(NotificationManager.IMPORTANCE_LOW, manager().getNotificationChannel("push_silent").getImportance());
        assertEquals(Notification.BigPictureStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        assertEquals("Teams are out", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The content intent carries a back stack, with HomeActivity under DetailActivity, so
        // backing out of the post lands on home.
        Intent[] stack = shadowOf(n.contentIntent).getSavedIntents();
        assertEquals(HomeActivity.class.getName(), stack[0].getComponent().getClassName());
        assertEquals(DetailActivity.class.getName(), stack[1].getComponent().getClassName());
    }

    @Test
    public void pushWithoutBannerIsPlainTextOnTheLevelsChannel() {
        PushPrefs.getInstance(app).setPushPriority(NotificationManager.IMPORTANCE_DEFAULT, "Football");
        // IMPORTANCE_DEFAULT selects "push_sound", and the empty banner selects BigTextStyle.
        receive(payload("Football", LINK, POST, ""));

        Notification n = shadowOf(manager()).getNotification(AppUtils.getNotificationId(LINK));
        assertEquals("push_sound", n.getChannelId());
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
        // the stored default (4) and any unknown value go to the priority channel
        assertEquals("push_high", AppUtils.getChannelInfo(PushPrefs.getInstance(app).getPushPriority("Cricket")).first);
        assertEquals("push_high", AppUtils.getChannelInfo(0).first);
    }

    @Test
    public void mutedLevelPostsAndStoresNothing() {
        // Mutes Cricket until eight hours from now, so a push for that level within the window
        // must leave no row, notification or broadcast.
        PushPrefs.getInstance(app).setPushEnabled(false, AppUtils.hoursFromNow(8), "Cricket");
        receive(payload("Cricket", LINK, POST, ""));
        // Idled so that any broadcast would already have been delivered before the empty check
        // runs.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0, PushDatabase.getInstance(app).getPushList().size());
        assertEquals(0, shadowOf(manager()).size());
        assertTrue(broadcasts.isEmpty());
    }

    @Test
    public void devPasswordPushOpensTheSignInWindowOnly() {
        // The same preferences file HomeActivityTest uses for is_dev, tab_value and pop_up.
        SharedPreferences prefs = app.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        // Both flags start true so the test can see the push clear them; commit() writes them
        // before receive runs.
        prefs.edit().putBoolean("is_dev", true).putBoolean("wrong_attempt", true).commit();
        Map<String, String> data = new HashMap<>();
        // A map holding only dev_pass, with no notify_key, takes the sign-in path instead of the
        // post path.
        data.put("dev_pass", "s3cret");
        receive(data);

        assertEquals("s3cret", prefs.getString("dev_pass", ""));
        assertFalse(prefs.getBoolean("is_dev", true));
        assertFalse(prefs.getBoolean("wrong_attempt", true));
        // The push also sets dev_deadline to a time later than now.
        assertTrue(prefs.getLong("dev_deadline", 0) > System.currentTimeMillis());
        assertEquals(0, PushDatabase.getInstance(app).getPushList().size());
        assertEquals(0, shadowOf(manager()).size());
    }
}
