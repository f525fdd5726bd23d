package app.home;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final HomeActivity activity;

    public RefreshListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh() {
        // The swipe spinner is cleared before loadFeed runs, not when it finishes.
        activity.binding.swipeRefresh.setRefreshing(false);
        activity.loadFeed();
    }

}
