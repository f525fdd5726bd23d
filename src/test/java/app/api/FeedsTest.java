/*
 * Exercises the app's Retrofit services against the local server started by the AppHost.Served
 * rule. It reads one settings page, one label feed and the recent-posts feed, then checks fields
 * deep inside the parsed Entry and Feed objects. The presenter is built as a field and given a
 * view in setUp before any service is called. Every call is blocked on with blockingFirst, so each
 * assertion sees a finished response.
 */
package app.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ui.base.MvpPresenter;
import app.ui.base.MvpView;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Category;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Entry;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.Feed;

/** The app's Retrofit services, pointed at the replacement server by feed.server, parse its answers. */
@RunWith(RobolectricTestRunner.class)
public class FeedsTest {

    /**
     * Shared prefix for the settings page URL and the expected self-links, so both are written
     * against the same feed path.
     */
    private static final String BLOG = "https://www.blogger.com/feeds/";
    @Rule
    public final AppHost.Served served = new AppHost.Served();
    private final MvpPresenter<MvpView> presenter = new MvpPresenter<>();

    @Before
    public void setUp() {
        // The view is a lambda that discards every message, so the presenter has a view attached
        // without the test reacting to anything it reports.
        presenter.attachView(message -> { });
    }

    @Test
    public void pageLabelFeedAndRecentPostsComeFromTheServer() {
        String settings = BLOG + "2000000000000000000/pages/default/2000000000000000001";
        // The request URL carries "?alt=json", while the entry's second link (index 1) is expected
        // to equal the same URL without that query.
        Entry page = presenter.newsService.getPostByUrl(settings + "?alt=json").blockingFirst().body().getEntry();
        // The page title packs four values separated by " | ", kept unparsed at this level.
        assertEquals("1 | 1 | 1 | 99.0.0", page.getTitle().get$t());
        assertEquals(settings, page.getLink().get(1).getHref());

        Feed football = presenter.tipsService.getPostsByLevel("Football").blockingFirst().body().getFeed();
        assertEquals(2, football.getEntry().size());
        // Post titles pack teams, series and deadline as "teams|title~series|date"; the home cards
        // split this string, while the service hands it over whole.
        assertEquals("Barcelona vs Real Madrid|El Clasico~La Liga|2035-03-02 01:30", football.getEntry().get(0).getTitle().get$t());
        assertEquals("Football", football.getEntry().get(1).getCategory().get(0).getTerm());

        Feed recent = presenter.newsService.getRecentPosts().blockingFirst().body().getFeed();
        List<String> labels = new ArrayList<>();
        for (Category c : recent.getCategory()) labels.add(c.getTerm());
        // Labels come back in the feed's own order, which is the order the home tab strip shows
        // after "All".
        assertEquals(Arrays.asList("Cricket", "Football", "Hockey", "Kabaddi", "NBA"), labels);
        assertEquals(7, recent.getEntry().size());
        Entry newest = recent.getEntry().get(0);
        // On the newest entry the post's own feed URL sits at link index 3.
        assertEquals(BLOG + "3000000000000000000/posts/default/3000000000000000011", newest.getLink().get(3).getHref());
        assertTrue(newest.getPublished().get$t().startsWith("2025-04-09"));
        // Image URLs in the content point at the local server, so the expected text is built from
        // the port it was given.
        assertTrue(newest.getContent().get$t().contains("http://127.0.0.1:" + served.server.port() + "/img/proteam-"));
    }
}
