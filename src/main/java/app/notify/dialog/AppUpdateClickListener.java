/*
 * Shows, on each click, a dialog for a rate-us or app-update notification with a prefilled title
 * and body. Submit passes the radio group and text views to RateUpdateSubmitListener, which
 * decides the type from the selection at the moment it is pressed. Cancel uses a listener that
 * does nothing.
 */
package app.notify.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.notification.push.MyNotificationActivity;

public final class AppUpdateClickListener implements View.OnClickListener {
    public final MyNotificationActivity activity;

    public AppUpdateClickListener(MyNotificationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater inflater = activity.getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_app_update, null);

        TextView titleField = view.findViewById(R.id.et_title);
        TextView descriptionField = view.findViewById(R.id.et_body);
        RadioGroup typeGroup = view.findViewById(R.id.rg_rate_update);
        // The rate option is preselected, so submitting without changing it sends a "RateUs"
        // notification.
        typeGroup.check(R.id.rb_rate);
        titleField.setText("Version Update Notification");
        descriptionField.setText("New Version of App is available, Please update your Application from Play Store to get New and attractive look");

        // dialog params: custom view, positive and negative buttons
        builder.setView(view);
        builder.setPositiveButton("Submit", new RateUpdateSubmitListener(activity, typeGroup, titleField, descriptionField));
        // A new no-op listener is built on each click here, rather than the shared instance the
        // announcement dialog uses.
        builder.setNegativeButton("Cancel", new CancelClickListener(activity));
        builder.create().show();
    }
}
