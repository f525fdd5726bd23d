/*
 * Holds stateless helpers that other screens call directly. The date helpers turn post titles and
 * dates into epoch-millisecond strings through one strict parser. The link helpers pick a post's
 * URL and images out of feed data. The push helpers choose the screen, the channel and the
 * notification id for a push.
 */
package app.util;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.web.WebViewActivity;

/**
 * The app's static helpers: times and dates, post titles, links and images, push targets and
 * channels, and the store page.
 */
public class AppUtils {

    /**
     * Captures the first quoted src of each img tag, with either quote kind and in any case: <IMG
     * alt="x" src='a.png'> gives a.png, while an unquoted src is not matched.
     */
    private static final Pattern IMG_SRC = Pattern.compile("<img[^>]*?src\\s*=\\s*[\"']([^\"']+)[\"']",
            Pattern.CASE_INSENSITIVE);

    /** Epoch milliseconds as e.g. "Mar 05, 2024 07:30 PM" (device time zone). */
    public static String formatTime(long millis) {
        // A new formatter is made on each call because SimpleDateFormat is not thread-safe; month
        // and AM/PM names follow the device language.
        return new SimpleDateFormat("MMM dd, yyyy hh:mm a", Locale.getDefault()).format(millis);
    }

    /** The instant that many hours from now, in epoch milliseconds (the mute-until time). */
    public static long hoursFromNow(int hours) {
        // The long constant keeps the product in long arithmetic, for example 2 hours adds
        // 7,200,000 ms.
        return System.currentTimeMillis() + hours * 3600000L;
    }

    /**
     * The deadline a post title carries as its third '|' part, "yyyy-MM-dd HH:mm" in the device
     * time zone, e.g. "CSK vs MI|Match 5~IPL|2024-05-01 19:30"; returned as epoch milliseconds in a
     * string, or null when the title has no such part.
     */
    public static String getDeadlineFromTitle(String title) {
        // A deadline needs at least three parts; a title with two parts gives null without any
        // parsing.
        String[] parts = title.split("\\|");
        try {
            return parts.length > 2 ? toMillis("yyyy-MM-dd HH:mm", parts[2].trim()) : null;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** A "yyyy-MM-dd" date (midnight, device time zone) as epoch milliseconds in a string. */
    public static String dateToMillis(String date) {
        return toMillis("yyyy-MM-dd", date);
    }

    private static String toMillis(String pattern, String text) {
        // Locale.US keeps digit parsing independent of the device language, and non-lenient
        // parsing rejects out-of-range values such as month 13 instead of rolling them over.
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setLenient(false);
        try {
            return String.valueOf(format.parse(text).getTime());
        } catch (ParseException e) {
            // The checked ParseException becomes an unchecked one that carries the rejected text.
            throw new IllegalArgumentException(text, e);
        }
    }

    /** The post's URL from an entry link, without any query, so callers can add "?alt=json". */
    public static String getPostUrl(String href) {
        // Everything from the first '?' onwards is dropped, so "…/posts/default/2?alt=json"
        // becomes "…/posts/default/2"; a href without '?' comes back unchanged.
        int query = href.indexOf('?');
        return query < 0 ? href : href.substring(0, query);
    }

    /** The src of every img tag in a post's HTML, in order. */
    public static ArrayList<String> getImageUrls(String html) {
        ArrayList<String> urls = new ArrayList<>();
        Matcher m = IMG_SRC.matcher(html);
        while (m.find())
            urls.add(m.group(1));
        return urls;
    }

    /**
     * The screen a push opens. A post push carries the post's entry id as linkId and opens it in
     * DetailActivity; the composer's own messages carry linkId "level/posts/..." and open postUrl:
     * a feed page in PageViewActivity, any other link in WebViewActivity. fromList is true when
     * opened from the notification list and false from a posted notification; both open the
     * same target.
     */
    public static Intent createPostIntent(Context context, String linkId, String postUrl, String level, boolean fromList) {
        Intent intent;
        // Example with level "cricket": linkId "cricket/posts/9" is a composer message, while an
        // entry id without that prefix opens DetailActivity with a bean that holds only linkId,
        // url and level.
        if (!linkId.startsWith(level + "/posts/")) {
            PostBean post = new PostBean();
            post.setLinkId(linkId);
            post.setUrl(postUrl);
            post.setLevel(level);
            intent = new Intent(context, DetailActivity.class).putExtra("item", post);
        } else {
            // Only the substring "/feeds/" decides between the two viewers.
            Class<?> target = postUrl.contains("/feeds/") ? PageViewActivity.class : WebViewActivity.class;
            intent = new Intent(context, target).putExtra("url", postUrl);
        }
        return intent;
    }

    /** Channel id and name for a notification importance: high (and unknown), default, low. */
    public static Pair<String, String> getChannelInfo(int priority) {
        // IMPORTANCE_HIGH and every value not listed, such as IMPORTANCE_MIN, fall to the default
        // branch.
        switch (priority) {
            case NotificationManager.IMPORTANCE_DEFAULT:
                return new Pair<>("push_sound", "Notifications with sound");
            case NotificationManager.IMPORTANCE_LOW:
                return new Pair<>("push_silent", "Notifications without sound");
            default:
                return new Pair<>("push_high", "Priority notifications");
        }
    }

    /** One notification per link: a later push for the same linkId replaces the shown one. */
    public static int getNotificationId(String linkId) {
        // Equal linkIds always give the same id, since String.hashCode depends only on the
        // characters.
        return linkId.hashCode();
    }

    /** The app's store page. */
    private static String storeUrl(Context context) {
        // Built from the installed package name, so it follows the app id.
        return "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }

    /** Opens the store page to rate the app. */
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl(activity))));
    }

    /** Shares the store link through the chooser. */
    public static void shareApp(Activity activity) {
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, storeUrl(activity));
        // createChooser shows the picker every time instead of going to a remembered default app.
        activity.startActivity(Intent.createChooser(share, "Share via"));
    }
}
