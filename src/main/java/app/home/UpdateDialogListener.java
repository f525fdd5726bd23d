/*
 * Dialog button handler that only shows a toast telling the user the app needs updating; the
 * dialog and the pressed button are ignored.
 */
package app.home;

import android.content.DialogInterface;

import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public final class UpdateDialogListener implements DialogInterface.OnClickListener {

    public final HomeActivity activity;

    public UpdateDialogListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.showToast(activity, "To support full functionality, you must need to update app");
    }
}
