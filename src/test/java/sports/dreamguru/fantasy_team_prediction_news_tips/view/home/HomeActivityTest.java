/*
 * Launches the app through to Home against the served sample feed and checks the tab strip, the
 * post cards, the unseen-push badge and what taps on tabs, cards and back do. home() launches
 * through AppHost and waits until posts are loaded; card scrolls to a position and idles the main
 * looper so that row's view holder exists. Settings live in the "PushPreferences" shared
 * preferences, edited with commit() so values are written before the next step. started reads the
 * next started activity, checks its class and returns its parcelable extra.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.home.PostAdapter.PostViewHolder;
import app.manager.ads.PushDatabase;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Entry;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Feed;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

/** The home feed on the sample data: tabs, cards, badge, tab and post clicks, and the rules under them. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Rule
    public final AppHost.Served served = new AppHost.Served();
    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("PushPreferences", Context.MODE_PRIVATE);

    @Before
    public void setUp() {
        // Clearing the first-run flag before each test makes launch take the later-run path that
        // home() relies on.
        prefs.edit().putBoolean("first_run_99", false).commit();
    }

    /** A later run: Splash loads the settings and opens Home, which loads the feed. */
    private HomeActivity home() {
        HomeActivity home = (HomeActivity) AppHost.launch(false);
        AppHost.settle(() -> !home.posts.isEmpty());
        return home;
    }

    private static PostViewHolder card(HomeActivity home, int position) {
        RecyclerView list = home.binding.rvList;
        // RecyclerView only has view holders for laid-out rows, so the row is scrolled into view
        // and the looper idled; otherwise findViewHolderForAdapterPosition would return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return (PostViewHolder) list.findViewHolderForAdapterPosition(position);
    }

    private static String text(TextView view) {
        // Hidden views count as "", so the card assertions treat hidden and empty text alike.
        return view.getVisibility() == View.VISIBLE ? view.getText().toString().trim() : "";
    }

    private static List<String> texts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Every child of the tab strip is cast to TextView, so the tab rows are expected to be
        // bare text views.
        for (int i = 0; i < list.getChildCount(); i++) out.add(((TextView) list.getChildAt(i)).getText().toString());
        return out;
    }

    private static <T> T started(HomeActivity home, Class<?> type, String extra) {
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(type.getName(), next.getComponent().getClassName());
        // The generic return lets each caller choose the type of the extra without a cast.
        return next.getParcelableExtra(extra);
    }

    @Test
    public void homeShowsTabsCardsAndBadgeThenFiltersByTabAndOpensPost() {
        PushDatabase db = PushDatabase.getInstance(RuntimeEnvironment.getApplication());
        // Three stored pushes with only a linkId set; one is marked seen below, so the badge
        // should count 2.
        for (String id : new String[]{"p1", "p2", "p3"}) {
            PushBean push = new PushBean();
            push.setLinkId(id);
            db.addPush(push);
        }
        // Sets is_seen by plain SQL on push_table, because the stored flag is text, "1" for seen.
        db.getWritableDatabase().execSQL("UPDATE push_table SET is_seen = '1' WHERE linkId = 'p3'");
        HomeActivity home = home();

        assertEquals(Arrays.asList("All", "Cricket", "Football", "Hockey", "Kabaddi", "NBA"), texts(home.binding.rvTab));
        PostViewHolder first = card(home, 0);
        // From "Barcelona vs Real Madrid|El Clasico~La Liga|...", " vs " splits the teams, "~"
        // splits title from series, and the GL and SL counts come from the post's team image URLs;
        // there is no Prime image, so that text is empty.
        assertEquals(Arrays.asList("Barcelona", "Real Madrid", "El Clasico", "La Liga", "", "GL: 2", "SL: 1"),
                Arrays.asList(text(first.binding.team1Text), text(first.binding.team2Text), text(first.binding.titleText),
                        text(first.binding.splitTeamText), text(first.binding.primeTeamText),
                        text(first.binding.glTeamText), text(first.binding.slTeamText)));
        assertEquals("2", text(home.binding.menuTop.badgeCount));

        // Tab positions are All 0, Cricket 1, Football 2.
        home.binding.rvTab.getChildAt(2).performClick();
        AppHost.settle(() -> home.posts.size() == 2);
        assertEquals("Football", prefs.getString("tab_value", null));
        // The selected tab is drawn at alpha 0.8 and the others at 0.6.
        assertEquals(0.8f, home.binding.rvTab.getChildAt(2).getAlpha(), 0.01);
        assertEquals(0.6f, home.binding.rvTab.getChildAt(0).getAlpha(), 0.01);
        for (PostBean post : home.posts) assertEquals("Football", post.getLevel());

        card(home, 1).binding.cardView.performClick();
        PostBean opened = started(home, DetailActivity.class, "item");
        // The PostBean carries the raw packed title, not the split parts shown on the card.
        assertEquals("Arsenal vs Chelsea|Match 20|2024-02-01 22:00", opened.getTitle());
    }

    @Test
    public void tabTappedTwiceBeforeTheStripIsLaidOutAgainSelectsItOnce() {
        HomeActivity home = home();
        View football = home.binding.rvTab.getChildAt(2);
        football.performClick();
        football.performClick(); // the strip was told of a change and has no position for it yet
        // Whatever the double tap does, the end state must be one Football selection, with the two
        // Football posts and the stored tab_value.
        AppHost.settle(() -> home.posts.size() == 2);
        assertEquals("Football", prefs.getString("tab_value", null));
    }

    @Test
    public void postClickWithNoStoredPopUpOpensThePost() {
        HomeActivity home = home();
        // With no pop_up value stored, the click goes straight to the post.
        prefs.edit().remove("pop_up").commit();
        card(home, 0).binding.cardView.performClick();
        assertEquals(home.posts.get(0).getLinkId(), this.<PostBean>started(home, DetailActivity.class, "item").getLinkId());
    }

    @Test
    public void entryWithTooFewLinksBecomesAnEmptyPastPostAndTheOthersStay() {
        HomeActivity home = home();
        // Fetching the feed again gives a copy to damage without touching home.posts.
        Feed feed = home.presenter.newsService.getRecentPosts().blockingFirst().body().getFeed();
        Entry broken = feed.getEntry().get(0);
        // With no links, the first entry yields a post whose linkId is null.
        broken.getLink().clear();
        List<String> expected = new ArrayList<>(), built = new ArrayList<>();
        for (PostBean post : home.posts) {
            if (!post.getLinkId().equals(broken.getId().get$t())) expected.add(post.getLinkId());
        }
        // buildPosts sorts, so the emptied post goes last and the others keep the order home.posts
        // already has.
        expected.add(null);
        for (PostBean post : home.buildPosts(feed)) built.add(post.getLinkId());
        assertEquals(expected, built);
    }

    @Test
    public void cardsSplitTitlesWithAndWithoutSeriesAndCountTeamsByImageUrl() {
        HomeActivity home = home();
        PostViewHolder series = card(home, 1), plain = card(home, 2);
        // "CSK vs MI|Match 5~IPL|..." has a series part, so the split text is "IPL", and the vs
        // label is hidden on this layout.
        assertEquals(Arrays.asList("CSK", "MI", "Match 5", "IPL", "Prime: 1", "GL: 1", "SL: 1"),
                Arrays.asList(text(series.binding.team1Text), text(series.binding.team2Text), text(series.binding.titleText),
                        text(series.binding.splitTeamText), text(series.binding.primeTeamText),
                        text(series.binding.glTeamText), text(series.binding.slTeamText)));
        assertEquals(View.GONE, series.binding.vsLabel.getVisibility());
        // This title has no "~" part, so the split label is gone and the split text is not
        // checked; its team images give SL 2 and nothing else.
        assertEquals(Arrays.asList("India", "Germany", "Semi Final", "", "", "SL: 2"),
                Arrays.asList(text(plain.binding.team1Text), text(plain.binding.team2Text), text(plain.binding.titleText),
                        text(plain.binding.primeTeamText), text(plain.binding.glTeamText), text(plain.binding.slTeamText)));
        assertEquals(View.VISIBLE, plain.binding.vsLabel.getVisibility());
        assertEquals(View.GONE, plain.binding.splitLabel.getVisibility());
    }

    @Test
    public void upcomingPostsComeFirstNearestDeadlineFirstThenPastPostsNewestFirst() {
        HomeActivity home = home();
        List<String> teams = new ArrayList<>();
        // The text before " vs " is enough to tell the seven posts apart.
        for (PostBean post : home.posts) teams.add(post.getTitle().split(" vs ")[0]);
        assertEquals(Arrays.asList("Barcelona", "CSK", "India", "IND", "Lakers", "Arsenal", "Patna"), teams);
    }

    @Test
    public void deadlineComesFromTheTitleElseFromThePublishedDate() {
        HomeActivity home = home();
        // Card 0 still has a future deadline, so it shows a countdown. Card 5's title date
        // "2024-02-01 22:00" is formatted as "Feb 01, 2024 10:00 PM", and card 3 shows a date in
        // the same format.
        assertTrue(text(card(home, 0).binding.deadlineText).matches("\uD83D\uDD52 \\d+h \\d\\dm \\d\\ds"));
        assertEquals("\uD83D\uDD52 Mar 20, 2025 12:00 AM", text(card(home, 3).binding.deadlineText));
        assertEquals("\uD83D\uDD52 Feb 01, 2024 10:00 PM", text(card(home, 5).binding.deadlineText));
    }

    @Test
    public void postClickWithPopUpInInstalledVersionShowsForceUpdateDialog() {
        HomeActivity home = home();
        // A stored pop_up of "1.0", treated here as the installed version, makes a card click show
        // a force-update dialog instead of opening the post.
        prefs.edit().putString("pop_up", "1.0").commit();
        card(home, 0).binding.cardView.performClick();
        AppHost.settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("com.android.vending", store.getPackage());
        assertTrue(store.getDataString().startsWith("https://play.google.com/store/apps/details?id="));
    }

    @Test
    public void postClickWithLoadedInterstitialOpensThePostWhenTheAdIsDismissed() {
        // Set before home() so an interstitial loads during launch and is ready for the click.
        MobileAds.serveAds = true;
        HomeActivity home = home();
        assertTrue(home.interstitialAd != null);
        card(home, 1).binding.cardView.performClick();
        assertEquals(home.posts.get(1).getLinkId(), this.<PostBean>started(home, DetailActivity.class, "item").getLinkId());
        // Showing the ad clears the loaded interstitial and stops another ad from being shown
        // right away.
        assertNull(home.interstitialAd);
        assertFalse(home.preferences.canShowAd());
    }

    @Test
    public void longPressInDeveloperModeOpensThePushComposerWithThePost() {
        HomeActivity home = home();
        // In developer mode a long press opens the push composer instead of the post.
        prefs.edit().putBoolean("is_dev", true).commit();
        card(home, 0).binding.cardView.performLongClick();
        PushBean bean = started(home, MyNotificationActivity.class, "bean");
        assertEquals(home.posts.get(0).getTitle(), bean.getTitle());
        // The composer's banner is taken from the post's team image.
        assertTrue(bean.getBanner().contains("glteam-bar-rma-1"));
    }

    @Test
    public void backTwiceWithinTwoSecondsExits() {
        HomeActivity home = home();
        home.onBackPressed();
        // The first press only shows a toast. After 2000 ms the window has closed, so the second
        // press starts a new one and the third, within it, finishes.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2000));
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void failedFeedShowsTheErrorLayoutAndTryAgainReloads() throws Exception {
        // The server is stopped before the activity is built, so the first feed load fails.
        served.server.stop();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppHost.settle(() -> home.binding.errorLayout.getVisibility() == View.VISIBLE);
        assertEquals("Something went wrong, please try again", home.binding.errorLayout.errorMessage.getText().toString());
        // After the restart, try-again reloads the whole feed of seven posts and shows the list.
        served.restart();
        home.binding.errorLayout.tryAgainButton.performClick();
        AppHost.settle(() -> home.posts.size() == 7);
        assertEquals(View.VISIBLE, home.binding.rvList.getVisibility());
    }
}
