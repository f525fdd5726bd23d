/*
 * Handles a swipe-to-refresh gesture on the page screen by hiding the spinner and asking the
 * activity to load its page again.
 */
package app.page.listener;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;

public final class PageRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final PageViewActivity activity;

    public PageRefreshListener(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // SwipeRefreshLayout turns its spinner on for the gesture, so it is cleared here before
        // the reload starts.
        activity.binding.swipeRefresh.setRefreshing(false);
        activity.loadPage();
    }
}
