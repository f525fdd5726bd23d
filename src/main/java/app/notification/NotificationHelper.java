/*
 * Turns a push payload (a JSONObject) into a system notification, either text-only or with a large
 * banner picture. Both show methods build the same tap target, a back stack with HomeActivity
 * under the post screen. They make sure the channel for the given priority exists, then build the
 * notification and post it under an id derived from the payload's linkId. One instance is kept in
 * a static field, and it reuses a lazily fetched NotificationManager.
 */
package app.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONObject;

import app.util.AppUtils;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public class NotificationHelper extends ContextWrapper {

    /**
     * Set once by getInstance; it wraps the first context passed and ignores later ones.
     */
    public static NotificationHelper instance = null;

    /**
     * Filled on the first getManager call and reused afterwards.
     */
    public NotificationManager manager;

    public static NotificationHelper getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationHelper(context);
        }
        return instance;
    }

    public void showNotification(JSONObject jsonObject, int priority) {

        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // optString returns an empty string for a missing key, so an absent linkId, post_url or
        // level reaches createPostIntent as "" rather than null.
        Intent postIntent = AppUtils.createPostIntent(getApplicationContext(), jsonObject.optString("linkId"),
                jsonObject.optString("post_url"), jsonObject.optString("level"), false);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        // Home goes in first, so pressing back from the post lands on the home screen instead of
        // closing the app.
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(postIntent);
        // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later.
        // FLAG_UPDATE_CURRENT writes this payload's extras into any existing matching
        // PendingIntent.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        Pair<String, String> notificationInfo = AppUtils.getChannelInfo(priority);
        // The channel is created before building because on Android 8.0 and later a notification
        // posted to a nonexistent channel is not shown. Repeating the call for an existing id does
        // not add a second channel.
        createChannel(notificationInfo, priority);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // The builder's channel id is the first element of the pair from getChannelInfo;
        // createChannel uses the second as the channel's visible name.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationInfo.first);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
        builder.setContentTitle(jsonObject.optString("title"));
        builder.setContentText(jsonObject.optString("body"));
        NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
        textStyle.bigText(jsonObject.optString("body"));
        builder.setStyle(textStyle);
        builder.setAutoCancel(true);
        builder.setGroup(jsonObject.optString("level"));
        builder.setContentIntent(pendingIntent);
        builder.setColor(getResources().getColor(R.color.colorPrimary));

        // priority sets the pre-Android 8.0 priority and sound. IMPORTANCE_HIGH and any unknown
        // value give PRIORITY_HIGH with sound, DEFAULT gives PRIORITY_DEFAULT with sound, and LOW
        // gives PRIORITY_DEFAULT without sound. On 8.0 and later the channel importance governs
        // instead.
        switch (priority) {
            case NotificationManager.IMPORTANCE_HIGH:
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setSound(sound);
                break;
            case NotificationManager.IMPORTANCE_DEFAULT:
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                builder.setSound(sound);
                break;
            case NotificationManager.IMPORTANCE_LOW:
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                break;
            default:
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setSound(sound);
                break;
        }

        // Posting with the id of a notification that is still shown replaces it rather than adding
        // another.
        getManager().notify(AppUtils.getNotificationId(jsonObject.optString("linkId")), builder.build());
    }

    public void showBannerNotification(JSONObject jsonObject, int priority) {

        Intent homeIntent = new Intent(this, HomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        Intent postIntent = AppUtils.createPostIntent(getApplicationContext(), jsonObject.optString("linkId"),
                jsonObject.optString("post_url"), jsonObject.optString("level"), false);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
        stackBuilder.addNextIntent(homeIntent);
        stackBuilder.addNextIntent(postIntent);
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // An empty or missing banner makes new URL throw, and the catch absorbs it, leaving bitmap
        // null for the fallback below.
        String imageUrl = jsonObject.optString("banner");
        Bitmap bitmap = null;
        // The download runs on the calling thread. Called on the main thread it throws
        // NetworkOnMainThreadException, which is caught here, so only the bundled image appears.
        try {
            URL url = new URL(imageUrl);
            HttpURLConnection connection;
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, which also leads to the
            // fallback.
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
            connection.disconnect();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // fall back to a bundled image for the post's sport
        if (bitmap == null) {
            // Matching is exact and case-sensitive: an empty or unlisted level, e.g. "cricket" or
            // "Tennis", gets the cricket image.
            switch (jsonObject.optString("level")) {
                case "Cricket":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cricket);
                    break;
                case "Football":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.football);
                    break;
                case "Kabaddi":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.kabaddi);
                    break;
                case "Hockey":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.hockey);
                    break;
                case "NBA":
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.nba);
                    break;
                default:
                    bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.cricket);
                    break;
            }
        }

        Pair<String, String> notificationInfo = AppUtils.getChannelInfo(priority);
        createChannel(notificationInfo, priority);

        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, notificationInfo.first);
        builder.setSmallIcon(R.drawable.notification_icon);
        builder.setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
        builder.setContentTitle(jsonObject.optString("title"));
        builder.setContentText(jsonObject.optString("body"));
        NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
        pictureStyle.bigPicture(bitmap);
        // Shows the app icon as the large icon while the picture is expanded.
        pictureStyle.bigLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.app_icon));
        builder.setStyle(pictureStyle);
        builder.setAutoCancel(true);
        builder.setGroup(jsonObject.optString("level"));
        builder.setContentIntent(pendingIntent);
        builder.setColor(getResources().getColor(R.color.colorPrimary));

        // Same priority mapping as in showNotification.
        switch (priority) {
            case NotificationManager.IMPORTANCE_HIGH:
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setSound(sound);
                break;
            case NotificationManager.IMPORTANCE_DEFAULT:
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                builder.setSound(sound);
                break;
            case NotificationManager.IMPORTANCE_LOW:
                builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                break;
            default:
                builder.setPriority(NotificationCompat.PRIORITY_HIGH);
                builder.setSound(sound);
                break;
        }

        getManager().notify(AppUtils.getNotificationId(jsonObject.optString("linkId")), builder.build());
    }

    public NotificationHelper(Context context) {
        super(context);
    }

    /**
     * Does nothing below Android 8.0, which has no channels; there the channel id given to the
     * builder is ignored.
     */
    public final void createChannel(Pair<String, String> notificationInfo, int priority) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(
                    notificationInfo.first, notificationInfo.second, priority);
            getManager().createNotificationChannel(notificationChannel);
        }
    }

    public NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }
}
