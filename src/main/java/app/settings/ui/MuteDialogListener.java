/*
 * Applies the mute length picked in a radio group. It disables push for the activity's current
 * level until 8, 24 or 168 hours from now, then passes a confirmation message to resetSelection.
 * If nothing is chosen, it turns the mute switch back off instead.
 */
package app.settings.ui;

import android.content.DialogInterface;
import android.widget.RadioGroup;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.NotificationSettingActivity;
import app.util.AppUtils;

public final class MuteDialogListener implements DialogInterface.OnClickListener {
    public final NotificationSettingActivity activity;
    public final RadioGroup radioGroup;

    public MuteDialogListener(NotificationSettingActivity activity, RadioGroup radioGroup) {
        this.activity = activity;
        this.radioGroup = radioGroup;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int checkedId = radioGroup.getCheckedRadioButtonId();
        String message;
        // Durations are counted in hours: 8, 24, and 168 for a week (7 × 24).
        if (checkedId == R.id.rb_hours) {
            activity.preferences.setPushEnabled(false, AppUtils.hoursFromNow(8), activity.level);
            message = activity.level + " Notification Muted for 8hours";
        } else if (checkedId == R.id.rb_day) {
            activity.preferences.setPushEnabled(false, AppUtils.hoursFromNow(24), activity.level);
            message = activity.level + " Notification Muted for 24hours";
        } else if (checkedId == R.id.rb_week) {
            activity.preferences.setPushEnabled(false, AppUtils.hoursFromNow(168), activity.level);
            message = activity.level + " Notification Muted for a Week";
        } else {
            // Nothing chosen: turn the switch back off
            activity.listenEnabled = false;
            activity.binding.cbMute.setChecked(false);
            return;
        }
        // Reached only when a duration was chosen; for example, the message reads level + "
        // Notification Muted for 8hours".
        activity.resetSelection(message);
    }
}
