/*
 * Dialog button handler that undoes a mute request by unchecking the activity's mute switch,
 * clearing listenEnabled first.
 */
package app.settings.ui;

import android.content.DialogInterface;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.NotificationSettingActivity;

public final class ResetMuteListener implements DialogInterface.OnClickListener {
    public final NotificationSettingActivity activity;

    public ResetMuteListener(NotificationSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.listenEnabled = false;
        activity.binding.cbMute.setChecked(false);
    }
}
