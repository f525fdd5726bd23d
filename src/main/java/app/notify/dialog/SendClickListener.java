/*
 * Validates the composer form, then hands its title and body, with the open post's level, link id
 * and URL, to the activity's sendPushNotification.
 */
package app.notify.dialog;

import android.view.View;
import android.widget.Toast;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PushBean;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

/**
 * The Send button: sends the post's own push (its level, link id and URL) with the form's title
 * and body, and its banner only while the banner box is ticked.
 */
public final class SendClickListener implements View.OnClickListener {

    public final MyNotificationActivity activity;

    public SendClickListener(MyNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String title = activity.binding.etTitle.getText().toString();
        String body = activity.binding.etBody.getText().toString();
        // trim makes a title or body made only of spaces count as empty.
        if (title.trim().length() > 0 && body.trim().length() > 0) {
            PushBean bean = activity.pushBean;
            String banner = bean.getBanner();
            // The banner is blanked on the activity's own bean only for the send and restored
            // afterwards, so one unticked send does not lose the banner for the next send.
            if (!activity.binding.cbBanner.isChecked())
                bean.setBanner("");
            activity.sendPushNotification(title, body, bean.getLevel(), bean.getLinkId(), bean.getPostUrl());
            bean.setBanner(banner);
        } else
            Toast.makeText(activity, "Please fill title and description", Toast.LENGTH_SHORT).show();
    }
}
