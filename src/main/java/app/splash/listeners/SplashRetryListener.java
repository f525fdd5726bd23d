/*
 * Links the error layout's try-again button to the splash activity. The retry reruns the
 * activity's first-run check from the start instead of repeating only the failed step.
 */
package app.splash.listeners;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.splash.SplashActivity;

public final class SplashRetryListener implements ErrorMessageInfoLayout.TryAgainListener {
    public final SplashActivity activity;

    public SplashRetryListener(SplashActivity activity) { this.activity = activity; }
    @Override
    public final void onTryAgain(){
        activity.checkFirstRun();
    }
}
