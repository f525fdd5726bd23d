/*
 * Covers the settings screen: the list of levels with their notification state, the links to the
 * info pages and to email feedback, and the hidden developer sign-in. The list is filled from the
 * levels Home saved and from the push preferences, and each row opens the level's own settings.
 * Developer mode needs eleven taps on the title, then the password stored through PushPrefs and a
 * user key. A wrong password or a passed deadline stops the dialog from opening again.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;
import java.util.TreeMap;

import app.ads.PushPrefs;
import app.settings.ui.NotificationAdapter.NotificationViewHolder;
import app.util.AppUtils;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Rule
    public final AppHost.Served served = new AppHost.Served();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PushPreferences", 0);

    @Test
    @Config(qualifiers = "h1200dp")
    public void levelsSavedByHomeAreListedAndOpenTheirSettings() {
        Activity home = AppHost.launch(false);
        // Hockey is muted for eight hours and NBA set to priority 2, so both rows differ from the
        // default row text.
        PushPrefs.getInstance(home).setPushEnabled(false, AppUtils.hoursFromNow(8), "Hockey");
        PushPrefs.getInstance(home).setPushPriority(2, "NBA");
        home.findViewById(R.id.iv_settings).performClick();
        SettingsActivity settings = (SettingsActivity) AppHost.follow(home, false);

        RecyclerView list = settings.binding.recyclerNotification;
        // A TreeMap sorts rows by level name, so the expected string does not depend on adapter
        // order.
        Map<String, String> rows = new TreeMap<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            NotificationViewHolder row = (NotificationViewHolder) list.getChildViewHolder(list.getChildAt(i));
            rows.put(row.levelText.getText().toString(), row.descriptionText.getText() + (row.toggle.isChecked() ? "/on" : "/off"));
        }
        String preview = "A preview of the notifications will appear at the top of the screen with the sound/on";
        assertEquals("{Cricket=" + preview + ", Football=" + preview + ", Hockey=Turn off notifications for a while./off, "
                + "Kabaddi=" + preview + ", NBA=Default notification without Sound/on}", rows.toString());

        NotificationViewHolder first = (NotificationViewHolder) list.getChildViewHolder(list.getChildAt(0));
        first.itemView.performClick();
        Intent next = shadowOf(settings).getNextStartedActivity();
        assertEquals(NotificationSettingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.levelText.getText().toString(), next.getStringExtra("level"));
    }

    @Test
    public void aboutPrivacyDisclaimerOpenPagesAndFeedbackOpensEmail() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        // The three entries open info pages whose ids end in 1, 2 and 3, in this order.
        int[] entries = {R.id.tv_about, R.id.tv_privacy, R.id.tv_disclaimer};
        for (int i = 0; i < entries.length; i++) {
            settings.findViewById(entries[i]).performClick();
            Intent page = shadowOf(settings).getNextStartedActivity();
            assertEquals(PageViewActivity.class.getName(), page.getComponent().getClassName());
            assertTrue(page.getStringExtra("url").endsWith("/1000000000000000000/pages/default/100000000000000000" + (i + 1)));
        }
        settings.findViewById(R.id.ll_feedback).performClick();
        // Feedback is sent through a chooser that wraps a mailto intent, and its body holds the
        // app version.
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:", email.getDataString());
        assertTrue(email.getStringExtra(Intent.EXTRA_TEXT).contains("App Version: 1.0"));
    }

    /** Settings with a developer password set as the push receiver sets it. */
    private SettingsActivity withPassword() {
        SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
        PushPrefs.getInstance(settings).resetDevPassword("s3cret");
        return settings;
    }

    /** Taps the title n times; returns the dialog then showing, if any. */
    private AlertDialog tapTitle(SettingsActivity settings, int n) {
        // All taps are made before the looper runs; a dialog counts only if it is still showing
        // afterwards.
        for (int i = 0; i < n; i++) settings.binding.tvTitle.performClick();
        AppHost.settle(() -> true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private void signIn(AlertDialog dialog, String user, String password) {
        ((EditText) dialog.findViewById(R.id.username)).setText(user);
        ((EditText) dialog.findViewById(R.id.password)).setText(password);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> true);
    }

    @Test
    public void elevenTitleTapsAndTheRightPasswordTurnOnDeveloperMode() {
        SettingsActivity settings = withPassword();
        // Ten taps are one short, so no dialog opens.
        assertNull(tapTitle(settings, 10));
        // The eleventh tap opens the sign-in dialog; the username field takes the key that is
        // stored as dev_id.
        signIn(tapTitle(settings, 1), AppHost.FCM_KEY, "s3cret");
        assertTrue(prefs.getBoolean("is_dev", false));
        assertEquals(AppHost.FCM_KEY, prefs.getString("dev_id", ""));
    }

    @Test
    public void aWrongPasswordBlocksFurtherTries() {
        SettingsActivity settings = withPassword();
        AlertDialog first = tapTitle(settings, 11);
        signIn(first, "dev", "guess");
        assertFalse(prefs.getBoolean("is_dev", false));
        // After a wrong password, eleven more taps open nothing, and the latest dialog is still
        // the first one.
        assertNull(tapTitle(settings, 11));
        assertSame(first, ShadowDialog.getLatestDialog());
    }

    @Test
    public void aPassedPasswordDeadlineOpensNoDialog() {
        SettingsActivity settings = withPassword();
        // Putting the deadline one millisecond in the past is enough to stop the dialog from
        // opening.
        prefs.edit().putLong("dev_deadline", System.currentTimeMillis() - 1).apply();
        assertNull(tapTitle(settings, 11));
    }
}
