/*
 * Handles each incoming data message in a fixed order: the dev_pass check, then the level filter,
 * then storage and the reload broadcast, and last the notification, which is built from the raw
 * data map.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.service;

import android.content.Intent;
import android.text.TextUtils;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import org.json.JSONObject;

import java.util.Map;

import app.ads.PushPrefs;
import app.manager.ads.PushDatabase;
import app.notification.NotificationHelper;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;

/**
 * Receives the data pushes MyNotificationActivity.sendPushNotification sends. A push whose level
 * is not muted is stored in push_table as unseen, the open screens are told to reload
 * ("PUSH_FILTER"), and a notification is posted with the level's priority, banner style when the
 * push carries a banner. A push carrying "dev_pass" only sets the developer sign-in password.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Keys absent from the message give null in the map, and so in the bean.
        Map<String, String> data = remoteMessage.getData();
        PushPrefs prefs = PushPrefs.getInstance(this);
        // Checked before the level filter, so a password push is never stored or shown, whatever
        // its level.
        if (data.containsKey("dev_pass")) {
            prefs.resetDevPassword(data.get("dev_pass"));
            return;
        }
        String level = data.get("level");
        if (!prefs.isPushEnabled(level))
            return;

        PushBean bean = new PushBean();
        bean.setNotifyKey(data.get("notify_key"));
        bean.setLinkId(data.get("linkId"));
        bean.setTitle(data.get("title"));
        bean.setBody(data.get("body"));
        bean.setLevel(level);
        bean.setDeadLine(data.get("deadLine"));
        bean.setBanner(data.get("banner"));
        bean.setPushValue(data.get("pushValue"));
        bean.setBannerValue(data.get("bannerValue"));
        bean.setPostTitle(data.get("post_title"));
        bean.setPostUrl(data.get("post_url"));
        bean.setCurrentTime(data.get("currentTime"));
        bean.setPostTime(data.get("post_time"));
        // The row is inserted before the broadcast, so a screen that reloads on PUSH_FILTER
        // already finds it.
        PushDatabase.getInstance(this).addPush(bean);
        // LocalBroadcastManager reaches only receivers registered inside this app process.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("PUSH_FILTER"));

        // The notification reads the full data map, including keys the bean does not keep.
        JSONObject json = new JSONObject(data);
        NotificationHelper helper = NotificationHelper.getInstance(getApplicationContext());
        // TextUtils.isEmpty treats null and "" alike, so a missing banner and an empty one both
        // give the plain notification.
        if (TextUtils.isEmpty(bean.getBanner()))
            helper.showNotification(json, prefs.getPushPriority(level));
        else
            helper.showBannerNotification(json, prefs.getPushPriority(level));
    }
}
