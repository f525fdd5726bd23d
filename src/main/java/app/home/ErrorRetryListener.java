/*
 * Restarts the home feed load when the error layout's try-again action fires, by handing the call
 * straight to the activity's loadFeed.
 */
package app.home;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.home.HomeActivity;

public final class ErrorRetryListener implements ErrorMessageInfoLayout.TryAgainListener {

    public final HomeActivity activity;

    public ErrorRetryListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        activity.loadFeed();
    }


}
