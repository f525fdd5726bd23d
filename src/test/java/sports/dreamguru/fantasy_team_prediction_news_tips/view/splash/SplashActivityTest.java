/*
 * Starts the app at the splash screen against the test server and follows it through to Home. On
 * the first run it shows a privacy dialog: accepting stores the remote settings and a first-run
 * flag, then opens Home in a new, cleared task, and rejecting closes the splash. Later runs skip
 * the dialog and go straight to Home. With the server down the error layout shows, and Try again
 * runs the check again.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

/** App start and the splash screen: privacy dialog on first run, remote settings, then Home; errors and Try again. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Rule
    public final AppHost.Served served = new AppHost.Served();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);

    @Test
    public void startCommandReachesHomeWithPosts() {
        // Starts the app as the launcher would; the test server's feed gives Home seven posts.
        Activity home = AppHost.launch(false);
        assertTrue(home instanceof HomeActivity);
        AppHost.settle(() -> ((HomeActivity) home).binding.rvList.getAdapter().getItemCount() > 0);
        assertEquals(7, ((HomeActivity) home).binding.rvList.getAdapter().getItemCount());
    }

    @Test
    public void firstRunShowsPrivacyAndAcceptStoresSettingsAndOpensHome() {
        SplashActivity splash = start();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView text = dialog.findViewById(R.id.tv_content);
        assertTrue(text.getText().toString().contains("We store your notification settings on this device only."));
        assertTrue(text.getMovementMethod() instanceof LinkMovementMethod);

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        // The first-run flag defaults to true, so false here means accepting stored it.
        assertFalse(prefs.getBoolean("first_run_99", true));
        // Four stored settings are joined with "|" so that one assertion checks them all.
        assertEquals("1|1|1|99.0.0", prefs.getString("pro_i", "") + "|" + prefs.getString("pro_r", "")
                + "|" + prefs.getString("app_url", "") + "|" + prefs.getString("pop_up", ""));
        assertHomeOpened(splash);
    }

    @Test
    public void laterRunGoesStraightToHome() {
        // Committed before launch so the splash sees a later run and shows no dialog.
        prefs.edit().putBoolean("first_run_99", false).commit();
        SplashActivity splash = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals("99.0.0", prefs.getString("pop_up", ""));
        assertHomeOpened(splash);
    }

    @Test
    public void rejectClosesSplash() {
        SplashActivity splash = start();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Waits the whole bounded time so any late navigation would still be caught.
        AppHost.settle(() -> false, 500);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).peekNextStartedActivity());
        // Rejecting leaves the flag unset, so the dialog shows again on the next start.
        assertTrue(prefs.getBoolean("first_run_99", true));
    }

    @Test
    public void serverDownShowsErrorAndTryAgainRerunsCheck() throws Exception {
        // Stopped before launch so the first check fails and the error layout shows.
        served.server.stop();
        SplashActivity splash = start();
        ErrorMessageInfoLayout error = splash.binding.errorLayout;
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(splash.getString(R.string.error_message), error.infoMessage.getText().toString());
        assertFalse(error.errorMessage.getText().toString().isEmpty());
        assertTrue(error.infoImage.getDrawable() != null);
        assertEquals(View.VISIBLE, error.tryAgainButton.getVisibility());
        assertEquals("Try again", error.tryAgainButton.getText().toString());

        served.restart();
        error.tryAgainButton.performClick();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // A successful retry hides the error layout and shows the privacy dialog, since the
        // first-run flag is still unset.
        assertEquals(View.GONE, error.getVisibility());
    }

    /** Launches the splash and waits until it shows the dialog, opens a screen, or shows the error. */
    private SplashActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Any of the three outcomes ends the wait, so one helper covers the first-run, later-run
        // and failure tests.
        AppHost.settle(() -> ShadowDialog.getLatestDialog() != null || shadowOf(splash).peekNextStartedActivity() != null
                || splash.binding.errorLayout.getVisibility() == View.VISIBLE);
        return splash;
    }

    private static void assertHomeOpened(SplashActivity splash) {
        Intent next = shadowOf(splash).peekNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Masking with both flags checks that both are set and ignores any other flags on the
        // intent.
        int cleared = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(cleared, next.getFlags() & cleared);
        assertTrue(splash.isFinishing());
    }
}
