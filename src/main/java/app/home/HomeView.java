/*
 * Screen contract the home callbacks drive: setViewState picks which of content, loading and retry
 * show, then a show method fills the screen.
 */
package app.home;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

import app.ui.base.MvpView;

public interface HomeView extends MvpView {

    void showMessage(String message);

    void setViewState(boolean showContent, boolean showLoading, boolean showRetry);

    void showFeed(BloggerData bloggerData);

    void showPostDetail(PostData detailData);

    void showEmpty();

}
