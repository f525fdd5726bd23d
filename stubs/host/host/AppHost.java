/*
 * The host that runs the app here, where there is no device: Robolectric (not part of the app). It
 * starts the feed replacement server on loopback, points the app at it with the feed.server setting,
 * launches SplashActivity as a launcher would, accepts the privacy dialog as a first-time user does,
 * follows the screens the app opens and prints what each shows.
 * Start (README): mvn -q test-compile exec:exec@start
 */
package host;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.MobileAds;
import com.squareup.picasso.PicassoProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import app.ads.PushPrefs;
import app.notification.NotificationHelper;
import feedserver.FeedServer;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.splash.SplashActivity;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AppHost {

    /** The FCM server key the replacement server accepts (the app sends with its stored dev_id). */
    public static final String FCM_KEY = "replacement-server-key-0123456789";

    public static void main(String[] args) {
        java.util.logging.LogManager.getLogManager().reset(); // the app's HTTP body log, not the screens
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Rule
    public final Served served = new Served();

    @Test
    public void start() {
        launch(true);
    }

    /** A test's app state: the statics reset, the replacement server up and the app pointed at it. */
    public static class Served extends ExternalResource {
        public FeedServer server;

        @Override
        protected void before() throws IOException {
            PushPrefs.instance = null;
            NotificationHelper.instance = null;
            MobileAds.serveAds = false;
            server = serve();
        }

        /** Starts the server again on its port (after a test stopped it). */
        public void restart() throws IOException {
            server = FeedServer.start(server.port(), FCM_KEY);
        }

        @Override
        protected void after() {
            server.stop();
            System.clearProperty("feed.server");
        }
    }

    /** Starts the feed replacement server, points the app at it and sets up Picasso's provider. */
    public static FeedServer serve() throws IOException {
        FeedServer server = FeedServer.start(0, FCM_KEY);
        System.setProperty("feed.server", "http://127.0.0.1:" + server.port());
        Robolectric.setupContentProvider(PicassoProvider.class,
                "sports.dreamguru.fantasy_team_prediction_news_tips.com.squareup.picasso");
        return server;
    }

    /** Launches the app from SplashActivity and returns the screen it leads to, printing each one. */
    public static Activity launch(boolean print) {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        settle(() -> privacyDialog() != null || shadowOf(splash).peekNextStartedActivity() != null
                || splash.isFinishing());
        AlertDialog dialog = privacyDialog();
        if (dialog != null) {
            if (print) {
                System.out.println("== privacy dialog");
                printTexts(dialog.getWindow().getDecorView());
                System.out.println("-> Accept");
            }
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            settle(() -> shadowOf(splash).peekNextStartedActivity() != null);
        }
        if (print) print(splash);
        return follow(splash, print);
    }

    /** Opens the screen the given one started, if any, lets it load, and returns it. */
    public static Activity follow(Activity from, boolean print) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null) return from;
        try {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            settle(() -> false, 3000);
            if (print) print(screen);
            return screen;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds (or 10 s pass), letting background work answer. */
    public static void settle(BooleanSupplier done) {
        settle(done, 10000);
    }

    public static void settle(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        // Unlike a device, Robolectric's paused main looper runs posted work only when idle is
        // called, so callbacks that background threads post reach the app only inside this loop.
        do {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        } while (System.currentTimeMillis() < end);
    }

    static AlertDialog privacyDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (finished)" : ""));
        printTexts(screen.getWindow().getDecorView());
    }

    static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
