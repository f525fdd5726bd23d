/*
 * Handles the reject button of the privacy dialog: it closes the splash activity and shows it in
 * an error state with a rejection message.
 */
package app.splash.listeners;

import android.content.DialogInterface;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.splash.SplashActivity;

public final class PrivacyRejectListener implements DialogInterface.OnClickListener {
    public final SplashActivity activity;
    public PrivacyRejectListener(SplashActivity activity) {
        this.activity = activity;
    }
    @Override
    public final void onClick(DialogInterface dialog, int id){
        // finish() only schedules the activity's teardown, so the two calls below still run on it.
        activity.finish();
        activity.setLoadingState(false,false,true);
        activity.showError("Privacy Policy Rejected");
    }
}
