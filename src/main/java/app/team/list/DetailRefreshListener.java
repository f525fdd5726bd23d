/*
 * Handles the swipe-to-refresh gesture on the detail screen by hiding the spinner at once and
 * asking the activity to reload its data.
 */
package app.team.list;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.detail.DetailActivity;

public final class DetailRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DetailActivity activity;
    @Override
    public final void onRefresh() {
        // The spinner is cleared before the reload starts, so it never waits for the load to end.
        this.activity.binding.swipeRefresh.setRefreshing(false);
        this.activity.loadData();
    }

    public DetailRefreshListener(DetailActivity activity) {
        this.activity = activity;
    }
}
