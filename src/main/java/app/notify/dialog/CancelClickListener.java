/*
 * A dialog button listener whose click does nothing, and the activity argument is not kept, so its
 * button only closes the dialog, as AlertDialog buttons do by default.
 */
package app.notify.dialog;

import android.content.DialogInterface;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public class CancelClickListener implements DialogInterface.OnClickListener {
    public CancelClickListener(MyNotificationActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }
}
