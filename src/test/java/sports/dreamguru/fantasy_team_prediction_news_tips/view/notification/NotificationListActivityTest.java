/*
 * Seeds PushDatabase through the messaging-service test helpers, then opens
 * NotificationListActivity and checks row text, the unseen highlight and where a tap on each row
 * leads. The level decides the target: "Promotional" and "RateUs" open WebViewActivity, "About Us"
 * opens PageViewActivity, and a sports level opens DetailActivity with a PostBean. open() idles
 * the main looper after setup so the list is filled; tap clicks a row's rl_main view and returns
 * the intent started.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static sports.dreamguru.fantasy_team_prediction_news_tips.service.MyFirebaseMessagingServiceTest.LINK;
import static sports.dreamguru.fantasy_team_prediction_news_tips.service.MyFirebaseMessagingServiceTest.POST;
import static sports.dreamguru.fantasy_team_prediction_news_tips.service.MyFirebaseMessagingServiceTest.payload;
import static sports.dreamguru.fantasy_team_prediction_news_tips.service.MyFirebaseMessagingServiceTest.receive;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.AppUtils;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.web.WebViewActivity;

/** The notification list over the pushes the messaging service stored. */
@RunWith(RobolectricTestRunner.class)
public class NotificationListActivityTest {

    private static final String PAGE_URL = "https://pages.example/feeds/about-us";
    private static final String SHOP_URL = "https://shop.example/sale";

    @Rule
    public final AppHost.Served served = new AppHost.Served();

    private NotificationListActivity open() {
        NotificationListActivity list = Robolectric.buildActivity(NotificationListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static Intent tap(NotificationListActivity list, int position) {
        // The click listener is on rl_main inside the row, not on the row view itself.
        list.binding.recyclerView.getChildAt(position).findViewById(R.id.rl_main).performClick();
        return shadowOf(list).getNextStartedActivity();
    }

    @Test
    public void storedPushesListNewestFirstThenSeenAndOpenTheirTargets() {
        receive(payload("Cricket", LINK, POST, ""));
        // Non-post pushes use a linkId of the form "<level>/posts/<id>" and carry a plain URL as
        // post_url.
        receive(payload("About Us", "About Us/posts/0000011100000033", PAGE_URL, ""));
        receive(payload("Promotional", "Promotional/posts/0000011100000066", SHOP_URL, ""));
        NotificationListActivity list = open();

        // The rows come back newest first, so the shop push is at 0, the page at 1 and the Cricket
        // post at 2.
        assertEquals(3, list.binding.recyclerView.getChildCount());
        View post = list.binding.recyclerView.getChildAt(2);
        assertEquals("\uD83D\uDCE2 CSK vs MI", text(post, R.id.tv_title));
        assertEquals("Teams are out", text(post, R.id.tv_messages));
        assertEquals("Cricket", text(post, R.id.tv_level));
        // Post rows show the deadline with a "Deadline :" prefix, while the promotional row at 0
        // shows its currentTime with no prefix.
        assertEquals("\uD83D\uDD52 Deadline : " + AppUtils.formatTime(2059200000000L), text(post, R.id.tv_time));
        assertEquals("\uD83D\uDD52 " + AppUtils.formatTime(1700000000000L), text(list.binding.recyclerView.getChildAt(0), R.id.tv_time));
        assertNotNull(post.getBackground()); // unseen: highlighted (and blinking)
        // The first visit marks the rows seen, so a second open draws this row with no background.
        assertNull(open().binding.recyclerView.getChildAt(2).getBackground()); // seen on the next visit

        Intent shop = tap(list, 0);
        assertEquals(WebViewActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(SHOP_URL, shop.getStringExtra("url"));
        Intent page = tap(list, 1);
        assertEquals(PageViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(PAGE_URL, page.getStringExtra("url"));
        Intent detail = tap(list, 2);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        PostBean item = detail.getParcelableExtra("item");
        assertEquals(LINK, item.getLinkId());
        assertEquals(POST, item.getUrl());
        // None of these three targets shows a toast, unlike the RateUs row below.
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void rateUsRowOpensTheStoreWithTheScrollHint() {
        String store = "https://play.google.com/store/apps/details?id=sports.dreamguru.fantasy_team_prediction_news_tips";
        receive(payload("RateUs", "RateUs/posts/0000011100000010", store, ""));
        NotificationListActivity list = open();

        Intent rate = tap(list, 0);
        assertEquals(WebViewActivity.class.getName(), rate.getComponent().getClassName());
        assertEquals(store, rate.getStringExtra("url"));
        // Only the RateUs level adds this toast when it opens the store page.
        assertEquals("\uD83D\uDC47 Scroll Down to Rate Us \u2B50", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noRowsShowsTheEmptyStateUntilAPushArrives() {
        NotificationListActivity list = open();
        assertEquals(View.VISIBLE, list.binding.errorLayout.getVisibility());
        assertEquals(View.GONE, list.binding.recyclerView.getVisibility());

        receive(payload("Cricket", LINK, POST, ""));
        // Idled so the push broadcast reaches the open list, which then hides the empty state and
        // shows the new row.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, list.binding.errorLayout.getVisibility());
        assertEquals(1, list.binding.recyclerView.getChildCount());
    }
}
