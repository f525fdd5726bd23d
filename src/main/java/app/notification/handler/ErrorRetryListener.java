/*
 * Connects the error layout's try-again action to the notification screen: each retry calls
 * loadNotifications on the activity passed to the constructor.
 */
package app.notification.handler;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.NotificationListActivity;

public final class ErrorRetryListener implements ErrorMessageInfoLayout.TryAgainListener {

    public final NotificationListActivity activity;


    @Override
    public final void onTryAgain() {
        activity.loadNotifications();

    }

    public ErrorRetryListener(NotificationListActivity notificationListActivity) {
        activity = notificationListActivity;
    }
}
