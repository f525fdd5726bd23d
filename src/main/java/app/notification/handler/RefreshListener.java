/*
 * Answers a swipe-to-refresh by hiding the spinner at once and then calling loadNotifications on
 * the activity given to the constructor.
 */
package app.notification.handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.NotificationListActivity;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final NotificationListActivity activity;


    @Override
    public final void onRefresh() {
        activity.binding.swipeRefresh.setRefreshing(false);
        activity.loadNotifications();
    }

    public RefreshListener(NotificationListActivity notificationListActivity) {
        activity = notificationListActivity;
    }
}
