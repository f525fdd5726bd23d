/*
 * Opens the post behind a tapped notification. The bean is stored as the activity's selectedPush.
 * An intent built by AppUtils.createPostIntent from its link id, post URL and level is then
 * started, and the rate-us link id also gets a long toast. Any failure while building or starting
 * is printed and swallowed.
 */
package app.notification.handler;

import android.view.View;
import android.widget.Toast;

import app.util.AppUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.NotificationListActivity;

public final class NotificationClickHandler implements NotificationAdapter.NotificationClickListener {

    public final NotificationListActivity activity;

    public final void openNotification(View view, PushBean bean, boolean longClick) {
        // This is set before the try, so selectedPush holds the tapped bean even if starting the
        // activity fails.
        activity.selectedPush =bean;
        try {
            // longClick is not read, so long and short presses open the same way.
            activity.startActivity(AppUtils.createPostIntent(activity.getApplicationContext(),
                    activity.selectedPush.getLinkId(),
                    activity.selectedPush.getPostUrl(),
                    activity.selectedPush.getLevel(),
                    true));
            // The toast is shown only after startActivity returns without throwing.
            if(activity.selectedPush.getLinkId().equalsIgnoreCase("RateUs/posts/0000011100000010")){
                Toast.makeText(activity.getApplicationContext(), "\uD83D\uDC47 Scroll Down to Rate Us \u2B50", Toast.LENGTH_LONG).show();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public NotificationClickHandler(NotificationListActivity notificationListActivity) {
        activity = notificationListActivity;
    }
}
