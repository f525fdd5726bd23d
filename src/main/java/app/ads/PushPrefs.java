/*
 * Reads and writes app settings in the private SharedPreferences file PushPreferences:
 * per-category push mutes and priorities, ad timing, feature flags, tab state and a developer
 * reset. Callers share one instance from getInstance. Per-category keys append the category, so
 * cat "Cricket" uses is_pushCricket, mute_timeCricket and push_priorityCricket. Writes use apply,
 * which updates memory at once and saves to disk in the background.
 */
package app.ads;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.Set;

public class PushPrefs {
    /**
     * Shared by all write methods; each one reassigns it to a fresh editor before use.
     */
    public static SharedPreferences.Editor editor;
    public static PushPrefs instance = null;
    public Context context;

    //Get class instance
    public static PushPrefs getInstance(Context context) {
        // Later calls return the stored instance and ignore their context argument.
        if (instance == null)
            instance = new PushPrefs(context);
        return instance;
    }

    public PushPrefs(Context context) {
        this.context = context;
    }

    public void setPushEnabled(boolean enabled, long time, String cat) {
        editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
        editor.putBoolean("is_push" + cat, enabled);

        // Enabling clears the mute time; disabling stores time as the moment until which
        // isPushEnabled reports the category muted.
        if (enabled) {
            editor.putLong("mute_time" + cat, 0);
        } else {
            editor.putLong("mute_time" + cat, time);
        }
        editor.apply();
    }

    public boolean isPushEnabled(String cat) {
        SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        // A category that was never written counts as enabled.
        if (prefs.getBoolean("is_push" + cat, true)) {
            return true;
        } else {
            // The category stays muted while the stored time lies ahead: e.g. mute_time set to
            // now+3600000 gives false for an hour. A past or zero time falls through to the next
            // branch.
            if (prefs.getLong("mute_time" + cat, 0) > System.currentTimeMillis()) {
                return false;
            } else {
                // The mute has run out, so this read re-enables the category and resets its time,
                // and later reads take the first branch.
                editor = prefs.edit();
                editor.putBoolean("is_push" + cat, true);
                editor.putLong("mute_time" + cat, 0);
                editor.apply();
                return true;
            }
        }
    }

    public void setPushPriority(int priority, String cat) {
        editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
        editor.putInt("push_priority" + cat, priority);
        editor.apply();
    }

    public int getPushPriority(String cat) {
        try {
            int priority;
            SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
            // Unset categories default to IMPORTANCE_HIGH. The catch also returns it if the key
            // holds another type, since getInt then throws ClassCastException.
            priority = prefs.getInt("push_priority" + cat, NotificationManager.IMPORTANCE_HIGH);
            return priority;
        } catch (Exception e) {
            e.printStackTrace();
            return NotificationManager.IMPORTANCE_HIGH;
        }
    }

    public boolean isProEnabled() {
        SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        // A missing key counts as on. The value is trimmed and compared ignoring case, so " 1 "
        // gives true and "0" gives false.
        String isPro = prefs.getString("pro_r", "1").trim();
        return isPro.equalsIgnoreCase("1");
    }

    public boolean isAppUrlEnabled() {
        SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        // Same rule as isProEnabled, read from app_url.
        String url = prefs.getString("app_url", "1").trim();
        return url.equalsIgnoreCase("1");
    }

    public boolean canShowAd() {
        SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        long adTime = prefs.getLong("ad_time", 0);
        // With no ad_time stored, the default 0 lets ads show; otherwise ads wait until that
        // moment has passed.
        return adTime <= System.currentTimeMillis();
    }

    /**
     * The pro_i value from the settings page. A missing key counts as "1", as with pro_r.
     */
    public String getProVal() {
        SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
        return prefs.getString("pro_i", "1");
    }

    /**
     * Stores the ad_time that canShowAd reads.
     */
    public void setTime(long time) {
        editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
        editor.putLong("ad_time", time);
        editor.apply();
    }

    /**
     * Stores the tab names as the level_value set that the settings screen lists.
     */
    public void setTabNames(Set<String> names) {
        editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
        editor.putStringSet("level_value", names);
        editor.apply();
    }

    public void resetDevPassword(String pass) {
        editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
        editor.putString("dev_pass", pass);
        editor.putBoolean("is_dev", false);
        editor.putString("dev_id", "");
        // Starts a ten-minute window: 10 * 60 * 1000 = 600000 ms after now.
        editor.putLong("dev_deadline", System.currentTimeMillis() + (10 * 60 * 1000));
        editor.putBoolean("wrong_attempt", false);
        editor.apply();
    }

    public void setTabValue(String value) {
        try {
            editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
            editor.putString("tab_value", value);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getTabValue() {
        try {
            String tab;
            SharedPreferences prefs = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);
            // "All" is returned when no tab was stored or the read fails.
            tab = prefs.getString("tab_value", "All");
            return tab;
        } catch (Exception e) {
            e.printStackTrace();
            return "All";
        }
    }

    public void setRefreshValue(boolean refresh) {
        try {
            editor = context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit();
            editor.putBoolean("refresh_value", refresh);
            editor.apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
