/*
 * Screen contract that PostPresenter drives: show a post, an empty state or an error, and toggle
 * the content, loading and retry areas.
 */
package app.page.listener;

import app.ui.base.MvpView;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public interface PostView extends MvpView {
  void showPost(final PostData data);

    void setLoadingState(boolean showContent, boolean showLoading, boolean showRetry);

    void showError(String msg);

    void showEmpty();
}
