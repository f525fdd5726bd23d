/*
 * Callbacks a post-loading presenter uses to drive its screen. PostDetailPresenter calls
 * setLoading with the loaded, progress and retry flags before each show method.
 */
package app.team.list;

import app.ui.base.MvpView;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.model.PostBean;

public interface PostView extends MvpView {
    void showFailure(String error);

    void setLoading(boolean isLoaded, boolean showProgress, boolean showRetry);

    void showEmpty();

    void showPost(PostData post);

    void showTeamBean(PostBean post);
}
