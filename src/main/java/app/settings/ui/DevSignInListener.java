/*
 * Handles the Submit button of the developer sign-in dialog. It reads the username and password
 * fields and compares the password with the one saved under "dev_pass" in the PushPreferences
 * store. On a match it saves the username as "dev_id", sets "is_dev" and shows a toast. On a
 * mismatch it records "wrong_attempt", which DevModeClickListener checks before it will open the
 * dialog again.
 */
package app.settings.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.PushPrefs;
import app.ui.base.BaseActivity;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.settings.SettingsActivity;

public final class DevSignInListener implements DialogInterface.OnClickListener {
    public final SettingsActivity activity;
    public final View dialogView;

    public DevSignInListener(SettingsActivity activity, View dialogView) {
        this.activity = activity;
        this.dialogView = dialogView;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // preferences is read through the BaseActivity type.
        BaseActivity activity = this.activity;
        TextView usernameView = (TextView) dialogView.findViewById(R.id.username);
        TextView passwordView = (TextView) dialogView.findViewById(R.id.password);
        PushPrefs prefs = activity.preferences;
        String username = usernameView.getText().toString();
        String password = passwordView.getText().toString();
        Context context = prefs.context;
        boolean activated = false;
        SharedPreferences sharedPreferences = context.getSharedPreferences("PushPreferences", 0);
        // The comparison is exact, with no trimming of the typed or the stored text.
        if (password.equals(sharedPreferences.getString("dev_pass", ""))) {
            // Each branch stores a fresh editor in the static PushPrefs.editor field, replacing
            // any editor held there, and apply writes asynchronously.
            PushPrefs.editor = sharedPreferences.edit();
            PushPrefs.editor.putString("dev_id", username);
            PushPrefs.editor.putBoolean("is_dev", true);
            PushPrefs.editor.apply();
            activated = true;
        } else {
            // A failed attempt blocks the sign-in dialog from opening again
            PushPrefs.editor = sharedPreferences.edit();
            PushPrefs.editor.putBoolean("wrong_attempt", true);
            PushPrefs.editor.apply();
        }
        // A toast shows only on success; a wrong password closes the dialog without any message.
        if (activated) {
            Toast.makeText(activity, "Developer Mode Activated now.", Toast.LENGTH_LONG).show();
        }
    }
}
