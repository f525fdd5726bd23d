/*
 * Drives the push composer through Robolectric against the test server that AppHost.Served runs,
 * and checks the JSON message the server recorded. Each test first stores a developer key in the
 * app's push preferences, then opens the composer either from a Home long press or with a
 * hand-built "bean" extra. It fills in the form or one of the two dialogs and presses send. It
 * then waits, through AppHost.settle, for the activity to finish, for a message to arrive or for a
 * toast. The success tests read served.server.sent, and the failure tests check that it stays
 * empty and that the form stays open.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.home.PostAdapter;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

/** Composing a push in developer mode and sending it to the FCM replacement. */
@RunWith(RobolectricTestRunner.class)
public class MyNotificationActivityTest {

    /**
     * Starts the test server for each test; its sent list holds every message it accepted, in
     * order.
     */
    @Rule
    public final AppHost.Served served = new AppHost.Served();

    /**
     * Turns on developer mode and stores the key the composer sends with, using commit so the
     * values are written before the activity reads them.
     */
    private static void devId(String key) {
        RuntimeEnvironment.getApplication().getSharedPreferences("PushPreferences", Context.MODE_PRIVATE)
                .edit().putBoolean("is_dev", true).putString("dev_id", key).commit();
    }

    /** The composer opened with a "bean" extra shaped as Home's long press builds it. */
    private static MyNotificationActivity open() {
        return open("");
    }

    /**
     * The banner is passed straight into the bean, so an empty string means the post has no image.
     */
    private static MyNotificationActivity open(String banner) {
        return screen(banner).get();
    }

    /**
     * The title holds a "|" on purpose: the composer shows it with a space, so "India vs
     * Australia|1st Test" becomes "India vs Australia 1st Test" in the editable title. setup()
     * runs the activity through create, start and resume, so the form is filled before the
     * controller is returned.
     */
    private static ActivityController<MyNotificationActivity> screen(String banner) {
        PushBean bean = new PushBean();
        bean.setLinkId("7000000000000000011");
        bean.setTitle("India vs Australia|1st Test");
        bean.setLevel("Cricket");
        bean.setBanner(banner);
        Bundle extras = new Bundle();
        extras.putParcelable("bean", bean);
        return Robolectric.buildActivity(MyNotificationActivity.class,
                new android.content.Intent().putExtras(extras)).setup();
    }

    /**
     * Lets queued main-looper work run once, so the dialog opened by the last click is showing
     * before it is fetched.
     */
    private static AlertDialog dialog() {
        AppHost.settle(() -> true);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Submit; the dialog hands the click on through the main looper. */
    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.settle(() -> true);
    }

    /**
     * Pressing only queues the send, so this waits until the server has recorded at least one
     * message and index 0 can be read.
     */
    private void submit(AlertDialog dialog) {
        press(dialog);
        AppHost.settle(() -> !served.server.sent.isEmpty());
    }

    @Test
    public void longPressOnHomePostSendsItsPushToTheTopicAndCloses() {
        // Starts the app from the launcher and follows it to Home; false is passed through to
        // AppHost as it stands.
        Activity home = AppHost.launch(false);
        assertTrue(home instanceof HomeActivity);
        devId(AppHost.FCM_KEY);
        PostBean post = ((HomeActivity) home).posts.get(0);
        String banner = post.getImgUrl().get(0);
        PostAdapter.PostViewHolder row = (PostAdapter.PostViewHolder)
                ((HomeActivity) home).binding.rvList.findViewHolderForAdapterPosition(0);
        // A long press on the first row opens the composer for that post, and AppHost.follow
        // returns the activity it started.
        row.binding.cardView.performLongClick();
        MyNotificationActivity composer = (MyNotificationActivity) AppHost.follow(home, false);
        assertEquals(post.getTitle(), composer.binding.tvTitle.getText().toString());
        // The post has an image, so the banner box starts ticked and its first image URL is
        // expected as the banner.
        assertTrue(composer.binding.cbBanner.isChecked());
        composer.binding.etBody.setText("Teams are out");
        composer.binding.tvSend.performClick();
        // The composer finishes only after the server has answered, so waiting for isFinishing
        // also waits for the send.
        AppHost.settle(composer::isFinishing);

        assertEquals(1, served.server.sent.size());
        JsonObject message = served.server.sent.get(0), data = message.getAsJsonObject("data");
        // Sends go to the topic named by the subscribe_to string, not to a single device.
        assertEquals("/topics/" + composer.getString(R.string.subscribe_to), message.get("to").getAsString());
        // The sent title is the edited title with a fixed prefix and one space in front of it.
        assertEquals("\uD83D\uDCE2 " + composer.binding.etTitle.getText(), data.get("title").getAsString());
        assertEquals("Teams are out", data.get("body").getAsString());
        assertEquals(post.getLevel(), data.get("level").getAsString());
        assertEquals(post.getLinkId(), data.get("linkId").getAsString());
        assertEquals(post.getUrl(), data.get("post_url").getAsString());
        assertEquals(post.getTitle(), data.get("post_title").getAsString());
        assertEquals(banner, data.get("banner").getAsString());
        assertEquals(post.getDeadLine(), data.get("deadLine").getAsString());
        assertEquals("push_add", data.get("notify_key").getAsString());
        assertEquals("Notification sent Successfully..", ShadowToast.getTextOfLatestToast());
        assertTrue(composer.isFinishing());
    }

    @Test
    public void answerAfterTheAppWentToTheBackgroundClosesTheProgressDialog() {
        devId(AppHost.FCM_KEY);
        ActivityController<MyNotificationActivity> screen = screen("");
        MyNotificationActivity composer = screen.get();
        composer.binding.etBody.setText("Teams are out");
        composer.binding.tvSend.performClick();
        // Runs the pending fragment transaction at once, so the progress dialog tagged "dialog"
        // can be found straight after the click.
        composer.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(composer.getSupportFragmentManager().findFragmentByTag("dialog"));
        // Sends the composer to the background before the reply arrives; the reply must still
        // remove the progress dialog and finish the activity.
        screen.pause().stop();
        AppHost.settle(composer::isFinishing);
        assertEquals(1, served.server.sent.size());
        assertTrue(composer.isFinishing());
        assertNull(composer.getSupportFragmentManager().findFragmentByTag("dialog"));
    }

    @Test
    public void untickedBannerBoxSendsThePostWithoutItsBanner() {
        devId(AppHost.FCM_KEY);
        MyNotificationActivity composer = open("http://127.0.0.1/img/csk.png");
        // Shows the pipe in the bean's title replaced by a space.
        assertEquals("India vs Australia 1st Test", composer.binding.etTitle.getText().toString());
        // Unticking the box sends an empty banner even though the bean has an image URL.
        composer.binding.cbBanner.setChecked(false);
        composer.binding.etBody.setText("Teams are out");
        composer.binding.tvSend.performClick();
        AppHost.settle(composer::isFinishing);
        assertEquals("", served.server.sent.get(0).getAsJsonObject("data").get("banner").getAsString());
    }

    @Test
    public void announcementAndAppUpdateReachTheReplacementWithTheirFields() {
        devId(AppHost.FCM_KEY);
        MyNotificationActivity composer = open();
        composer.binding.tvAnnouncement.performClick();
        AlertDialog announcement = dialog();
        ((RadioGroup) announcement.findViewById(R.id.rg_announcement)).check(R.id.rb_privacy);
        submit(announcement);
        // Index 0 is the announcement, since nothing else was sent in this test.
        JsonObject data = served.server.sent.get(0).getAsJsonObject("data");
        assertEquals("Privacy policy", data.get("level").getAsString());
        // The link id is the chosen level, then "/posts/", then a fixed number for that
        // announcement type.
        assertEquals("Privacy policy/posts/0000011100000044", data.get("linkId").getAsString());
        assertEquals("https://pages.example/feeds/privacy-policy", data.get("post_url").getAsString());
        assertEquals("\uD83D\uDCE2 Announcement Title", data.get("title").getAsString());
        AppHost.settle(composer::isFinishing);
        assertTrue(composer.isFinishing());

        // Clears the first message so that index 0 below is the app-update send.
        served.server.sent.clear();
        composer = open();
        composer.binding.tvAppUpdate.performClick();
        submit(dialog());
        data = served.server.sent.get(0).getAsJsonObject("data");
        assertEquals("RateUs", data.get("level").getAsString());
        assertEquals("RateUs/posts/0000011100000010", data.get("linkId").getAsString());
        assertEquals("⭐ Version Update Notification", data.get("title").getAsString());
        // The update link points to the store page for this app's own package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + composer.getPackageName(),
                data.get("post_url").getAsString());
    }

    @Test
    public void blankRequiredFieldShowsItsToastAndSendsNothing() {
        devId(AppHost.FCM_KEY);
        MyNotificationActivity composer = open();
        // The body is left empty, so the first check fails before anything is sent.
        composer.binding.tvSend.performClick();
        assertEquals("Please fill title and description", ShadowToast.getTextOfLatestToast());

        composer.binding.tvAnnouncement.performClick();
        AlertDialog announcement = dialog();
        ((RadioGroup) announcement.findViewById(R.id.rg_announcement)).check(R.id.rb_external);
        // With the external-link option chosen and no fields filled in, the announcement fails its
        // own check.
        press(announcement);
        assertEquals("Please fill all required field(title, description, link)", ShadowToast.getTextOfLatestToast());

        composer.binding.tvAppUpdate.performClick();
        AlertDialog update = dialog();
        ((EditText) update.findViewById(R.id.et_title)).setText(" ");
        // A title of one space counts as blank, so whitespace alone does not pass the check.
        press(update);
        assertEquals("Please fill AppUpdate title and description", ShadowToast.getTextOfLatestToast());

        // The condition never holds, so this waits for the whole bounded time and a late send
        // would still reach the server and show up below.
        AppHost.settle(() -> false, 500);
        assertTrue(served.server.sent.isEmpty());
        assertFalse(composer.isFinishing());
    }

    @Test
    public void refusedKeyShowsTheFailureAndKeepsTheForm() {
        // The server takes only AppHost.FCM_KEY, so this longer key is refused and the composer
        // shows its failure toast.
        devId("another-server-key-0123456789");
        MyNotificationActivity composer = open();
        composer.binding.etBody.setText("Teams are out");
        composer.binding.tvSend.performClick();
        AppHost.settle(() -> "Something went wrong..".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Something went wrong..", ShadowToast.getTextOfLatestToast());
        assertTrue(served.server.sent.isEmpty());
        assertFalse(composer.isFinishing());
    }

    @Test
    public void keyOfTwentyCharactersOrFewerSendsNothingAndSaysNothing() {
        // The key is exactly 20 characters long, so it falls on the "twenty or fewer" side.
        devId("short-key-20-chars-x");
        MyNotificationActivity composer = open();
        composer.binding.etBody.setText("Teams are out");
        composer.binding.tvSend.performClick();
        AppHost.settle(() -> false, 500);
        assertTrue(served.server.sent.isEmpty());
        assertNull(ShadowToast.getLatestToast());
        // No progress dialog exists, so the length check runs before the dialog would be shown.
        assertNull(composer.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertFalse(composer.isFinishing());
    }
}
