/*
 * Checks the per-level notification screen, opened here for "Cricket". It shows four choices, and
 * exactly one of them is ticked at any time. Each choice stores a priority in the shared push
 * preferences under a key ending in the level name. Mute opens a dialog for how long to mute and
 * stores an end time, and a mute whose time has already passed reads as not muted. Tests read the
 * checkboxes and the stored values together, so a mismatch between the screen and the stored
 * values fails.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.settings;

import static org.junit.Assert.*;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.ads.PushPrefs;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;

@RunWith(RobolectricTestRunner.class)
public class NotificationSettingTest {

    @Rule
    public final AppHost.Served served = new AppHost.Served();
    /**
     * The same preferences file the app writes, read here to check the stored priority and mute
     * time.
     */
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("PushPreferences", 0);

    private NotificationSettingActivity open() {
        return screen().get();
    }

    private ActivityController<NotificationSettingActivity> screen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NotificationSettingActivity.class)
                .putExtra("level", "Cricket");
        return Robolectric.buildActivity(NotificationSettingActivity.class, intent).setup();
    }

    /** The ticked boxes, and the stored priority. */
    private void check(NotificationSettingActivity a, String ticked, int priority) {
        assertEquals(ticked, (a.binding.cbPriority.isChecked() ? "priority " : "") + (a.binding.cbSound.isChecked() ? "sound " : "")
                + (a.binding.cbSoundOff.isChecked() ? "silent " : "") + (a.binding.cbMute.isChecked() ? "mute " : ""));
        assertEquals(priority, prefs.getInt("push_priorityCricket", 0));
    }

    /**
     * Mute does not store anything at once; it opens a dialog, which is fetched after the looper
     * has run.
     */
    private AlertDialog tickMute(NotificationSettingActivity a) {
        a.binding.cbMute.performClick();
        AppHost.settle(() -> true);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void exactlyOneChoiceIsTickedStoredAndKeptOnReopen() {
        NotificationSettingActivity a = open();
        check(a, "priority ", 4);
        a.binding.cbSound.performClick();
        check(a, "sound ", 3);
        a.binding.cbSoundOff.performClick();
        check(a, "silent ", 2);
        a.binding.cbPriority.performClick();
        check(a, "priority ", 4);
        a.binding.cbPriority.performClick(); // unticking the ticked box moves the tick on
        check(a, "sound ", 3);
        a.finish();
        check(open(), "sound ", 3);
    }

    @Test
    public void muteForADayKeepsOnReopenAndUntickingReEnables() {
        NotificationSettingActivity a = open();
        AlertDialog dialog = tickMute(a);
        assertEquals("1 week", ((RadioButton) dialog.findViewById(R.id.rb_week)).getText().toString());
        ((RadioButton) dialog.findViewById(R.id.rb_day)).setChecked(true);
        // The expected end of a one-day mute, 24 times 3,600,000 ms, taken just before confirming.
        long until = System.currentTimeMillis() + 24 * 3600000L;
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> true);
        assertEquals("Cricket Notification Muted for 24hours", ShadowToast.getTextOfLatestToast());
        check(a, "mute ", 4);
        // 5000 ms of slack covers the time between working out the expected end and the click.
        assertEquals(until, prefs.getLong("mute_timeCricket", 0), 5000);
        assertFalse(PushPrefs.getInstance(a).isPushEnabled("Cricket"));

        a.finish();
        ActivityController<NotificationSettingActivity> screen = screen();
        NotificationSettingActivity b = screen.get();
        check(b, "mute ", 4);
        screen.pause().resume(); // back in front a second time
        check(b, "mute ", 4);
        // Resuming again opens no new mute dialog, since the latest dialog is still the one from
        // before.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        // Unticking mute turns pushes back on and ticks priority again.
        b.binding.cbMute.performClick();
        check(b, "priority ", 4);
        assertTrue(PushPrefs.getInstance(b).isPushEnabled("Cricket"));
    }

    @Test
    public void cancellingTheMuteDialogUnticksMute() {
        NotificationSettingActivity a = open();
        tickMute(a).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.settle(() -> true);
        check(a, "priority ", 4);
        assertTrue(PushPrefs.getInstance(a).isPushEnabled("Cricket"));
    }

    @Test
    public void aMuteWhoseTimeHasPassedNoLongerMutes() {
        // Stores a mute that ended a second ago; on opening, the screen treats it as over and
        // shows priority.
        PushPrefs.getInstance(RuntimeEnvironment.getApplication())
                .setPushEnabled(false, System.currentTimeMillis() - 1000, "Cricket");
        check(open(), "priority ", 4);
    }
}
