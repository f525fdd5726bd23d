/*
 * Handles Submit in the app-update dialog, where the radio selection picks a rate-us or app-update
 * category and target. If the title and body are non-blank, the activity sends them with a store
 * link built from the package name.
 */
package app.notify.dialog;

import android.content.DialogInterface;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public class RateUpdateSubmitListener implements DialogInterface.OnClickListener {

    public final MyNotificationActivity activity;
    public final RadioGroup typeGroup;
    public final TextView titleView;
    public final TextView bodyView;

    public RateUpdateSubmitListener(MyNotificationActivity activity, RadioGroup typeGroup, TextView titleView, TextView bodyView) {
        this.activity = activity;
        this.typeGroup = typeGroup;
        this.titleView = titleView;
        this.bodyView = bodyView;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        String[] typeAndTarget = new String[2];
        // Any selection other than the rate button, including none, gives the app-update pair;
        // both entries test the same id, so they always match.
        typeAndTarget[0] = typeGroup.getCheckedRadioButtonId() == R.id.rb_rate ? "RateUs" : "AppUpdate";
        typeAndTarget[1] = typeGroup.getCheckedRadioButtonId() == R.id.rb_rate ? "RateUs/posts/0000011100000010" : "AppUpdate/posts/0000011100000011";
        if (titleView.getText().toString().trim().length() > 0 &&
                bodyView.getText().toString().trim().length() > 0) {
            // The untrimmed text is sent, and the link is the store details URL with this app's
            // package name appended as the id parameter.
            activity.sendPushNotification(titleView.getText().toString(), bodyView.getText().toString(),
                    typeAndTarget[0], typeAndTarget[1], "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        } else
            Toast.makeText(activity, "Please fill AppUpdate title and description", Toast.LENGTH_SHORT).show();
    }
}
