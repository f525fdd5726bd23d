/*
 * Handles the accept button of the privacy dialog. It clears the activity's first-run flag, asks
 * the presenter to load a fixed feed page, and stores false under first_run_99 in the
 * PushPreferences file.
 */
package app.splash.listeners;

import android.content.Context;
import android.content.DialogInterface;

import app.ads.PushPrefs;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.splash.SplashActivity;

public final class PrivacyAcceptListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public PrivacyAcceptListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int id){
        activity.firstRun = false;
        activity.presenter.loadPost("https://www.blogger.com/feeds/2000000000000000000/pages/default/2000000000000000001?alt=json");
        // Remember that the privacy policy has been accepted
        try {
            (PushPrefs.editor = activity.preferences.context.getSharedPreferences("PushPreferences", Context.MODE_PRIVATE).edit()).putBoolean("first_run_99", false);
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background, so onClick does not block.
            PushPrefs.editor.apply();
        } catch (Exception e) {
            // A failed save is only logged, and the feed load has already been started by then.
            e.printStackTrace();
        }
    }
}
