/*
 * Wires the error layout's try-again button to the page screen, so that a tap reloads the page
 * through the activity's loadPage.
 */
package app.page.listener;

import sports.dreamguru.fantasy_team_prediction_news_tips.utils.component.ErrorMessageInfoLayout;
import sports.dreamguru.fantasy_team_prediction_news_tips.view.page.PageViewActivity;

public final class PageRetryListener implements ErrorMessageInfoLayout.TryAgainListener {
    public final PageViewActivity activity;

    public PageRetryListener(PageViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTryAgain() {
        activity.loadPage();
    }
}
