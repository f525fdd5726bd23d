/*
 * Counts taps on a settings view. While a developer password is stored and its deadline has not
 * passed, enough taps open a sign-in dialog whose Submit button is handled by DevSignInListener.
 * The tap counter lives on SettingsActivity and is reset once the dialog is shown.
 */
package app.settings.ui;

import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.SettingsActivity;

public final class DevModeClickListener implements View.OnClickListener {
    public final SettingsActivity activity;

    public DevModeClickListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SharedPreferences sharedPreferences = activity.preferences.context.getSharedPreferences("PushPreferences", 0);
        String devPass = sharedPreferences.getString("dev_pass", "").trim();
        // The default deadline is the current time, so when no deadline is stored the check below
        // fails and taps are ignored.
        long deadline = sharedPreferences.getLong("dev_deadline", System.currentTimeMillis());
        // Taps count only while both conditions hold; otherwise the counter is left unchanged.
        if (System.currentTimeMillis() < deadline && devPass.length() > 0) {
            // The sign-in dialog opens after enough taps, unless a wrong password was entered before
            if (activity.devTapCount >= 10 && !activity.preferences.context.getSharedPreferences("PushPreferences", 0).getBoolean("wrong_attempt", false)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                View dialogView = activity.getLayoutInflater().inflate(R.layout.dialog_signin, null);
                builder.setView(dialogView);
                DevSignInListener signInListener = new DevSignInListener(activity, dialogView);
                builder.setPositiveButton("Submit", signInListener);
                // Cancel only closes the dialog, because the shared listener does nothing.
                DismissListener dismissListener = DismissListener.INSTANCE;
                builder.setNegativeButton("Cancel", dismissListener);
                builder.create().show();
                // After a reset, ten more counted taps are needed before the dialog can show
                // again.
                activity.devTapCount = 0;
            } else {
                // Starting from 0, taps one to ten raise the count to 10, so the eleventh
                // qualifying tap opens the dialog. While a wrong attempt is recorded, the count
                // just keeps rising.
                activity.devTapCount++;
            }
        }
    }
}
