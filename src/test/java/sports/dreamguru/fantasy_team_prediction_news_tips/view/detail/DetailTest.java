/*
 * Drives DetailActivity against the served feed, either by clicking the first card on Home or by
 * starting it with a PostBean that carries only a post URL. Once the post loads, the pager's
 * TabPagerAdapter holds a TeamListFragment at index 0 and a NewsFragment at index 1. Tests poll
 * with AppHost.settle until those fragments have bound views, or until the error layout shows.
 * Refresh is started through the swipe layout's listener, and the test checks that a new adapter
 * replaces the old one while the selected tab stays.
 */
package sports.dreamguru.fantasy_team_prediction_news_tips.view.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.team.list.NewsFragment;
import app.team.list.TeamListFragment;
import app.ui.base.TabPagerAdapter;
import host.AppHost;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

/** The post detail screen: title, countdown, the Teams and News tabs, refresh and errors. */
@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    @Rule
    public final AppHost.Served served = new AppHost.Served();

    /** Opens a stored post as a push does (only its link), once it has loaded. */
    public static DetailActivity open(String id) {
        PostBean post = new PostBean();
        // The tests pass one id for a post whose deadline has passed and one the server does not
        // have.
        post.setUrl("https://www.blogger.com/feeds/3000000000000000000/posts/default/" + id);
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class,
                new Intent().putExtra("item", post)).setup().get();
        // && binds tighter than ||, so this waits for either a bound teams fragment or a visible
        // error layout, which lets the missing-post case return too.
        AppHost.settle(() -> teams(detail) != null && teams(detail).binding != null
                || detail.binding.errorLayout.getVisibility() == View.VISIBLE);
        return detail;
    }

    public static TeamListFragment teams(DetailActivity detail) {
        TabPagerAdapter adapter = (TabPagerAdapter) detail.binding.pager.getAdapter();
        // The adapter is null until the post has loaded, so this returns null then and callers
        // check before using it.
        return adapter == null ? null : (TeamListFragment) adapter.fragments.get(0);
    }

    @Test
    public void postFromHomeShowsTeamsAndNewsAndRefreshReloads() {
        HomeActivity home = (HomeActivity) AppHost.launch(false);
        AppHost.settle(() -> home.binding.rvList.getChildCount() > 0);
        // Because of the home sort, the first card is the nearest upcoming post, Barcelona vs Real
        // Madrid.
        home.binding.rvList.findViewHolderForAdapterPosition(0).itemView.performClick();
        DetailActivity detail = (DetailActivity) AppHost.follow(home, false);
        AppHost.settle(() -> teams(detail) != null && teams(detail).adapter.getItemCount() > 0);

        assertEquals("Barcelona vs Real Madrid", detail.binding.tvTitle.getText().toString());
        // A future deadline shows as a live countdown of hours, two-digit minutes and two-digit
        // seconds.
        assertTrue(detail.binding.time.getText().toString().matches("🕒 \\d+h \\d\\dm \\d\\ds"));
        assertEquals("Teams", detail.binding.tabLayout.getTabAt(0).getText());
        assertEquals("News", detail.binding.tabLayout.getTabAt(1).getText());
        TeamListFragment teams = teams(detail);
        assertEquals(3, teams.adapter.getItemCount());
        // Each team row holds an image URL, which is served by the local server.
        assertTrue(teams.teams.get(0).contains("/img/glteam-bar-rma-1.png"));
        assertTrue(teams.binding.tvContent.getText().toString().contains("Madrid miss their first-choice keeper"));
        TabPagerAdapter adapter = (TabPagerAdapter) detail.binding.pager.getAdapter();
        NewsFragment news = (NewsFragment) adapter.fragments.get(1);
        detail.binding.tabLayout.getTabAt(1).select();
        // The News fragment only binds its view after its tab is selected, so the test waits for
        // that.
        AppHost.settle(() -> news.binding != null);
        assertTrue(news.binding.tvContent.getText().toString().contains("Top of the table clash"));

        // pull to refresh reloads the post and rebuilds the tabs, keeping the open one
        SwipeRefreshLayout.OnRefreshListener refresh = ReflectionHelpers.getField(detail.binding.swipeRefresh, "mListener");
        refresh.onRefresh();
        // A different adapter instance signals that the tabs were rebuilt after the reload.
        AppHost.settle(() -> detail.binding.pager.getAdapter() != adapter && teams(detail).binding != null);
        assertNotSame(adapter, detail.binding.pager.getAdapter());
        assertEquals(3, teams(detail).adapter.getItemCount());
        // Index 1 is News, the tab opened before the refresh.
        assertEquals(1, detail.binding.tabLayout.getSelectedTabPosition());
    }

    @Test
    public void pastDeadlineShowsDeadlineEnd() {
        DetailActivity detail = open("3000000000000000014");
        assertEquals("Arsenal vs Chelsea", detail.binding.tvTitle.getText().toString());
        // Once the deadline has passed, the countdown is replaced by this fixed text.
        assertEquals("🕒 Deadline End", detail.binding.time.getText().toString());
    }

    @Test
    public void missingPostShowsErrorLayout() {
        DetailActivity detail = open("3000000000000000099");
        assertEquals(View.VISIBLE, detail.binding.errorLayout.getVisibility());
        // When the post cannot be loaded, the pager is hidden and only the error layout shows.
        assertEquals(View.GONE, detail.binding.pager.getVisibility());
    }
}
