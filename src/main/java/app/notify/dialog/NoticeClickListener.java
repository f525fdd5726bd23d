/*
 * A click listener that only shows a fixed toast through the activity's showToast, passing the
 * activity itself as the context argument.
 */
package app.notify.dialog;

import android.view.View;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public final class NoticeClickListener implements View.OnClickListener {

    public final MyNotificationActivity activity;

    public NoticeClickListener(MyNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showToast(activity, "No need for this now");
    }
}
