/*
 * Handles the result of the single-page request made from a post click: the presenter's dialog is
 * dismissed first in every outcome, then the view gets the page data or null.
 */
package app.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public class PostDetailCallback implements Observer<Response<PostData>> {

    public final HomePresenter presenter;

    public PostDetailCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        presenter.subscriptions.add(subscription);
    }

    @Override
    public void onNext(Response<PostData> response) {
        presenter.dismissDialog();
        if (response.isSuccessful()) {
            // showPostDetail receives null for a missing body or entry, for a non-2xx response,
            // and for a stream error in onError below.
            if (response.body() != null && response.body().getEntry() != null) {
                presenter.view.showPostDetail(response.body());
            } else {
                presenter.view.showPostDetail(null);
            }
        } else {
            presenter.view.showPostDetail(null);
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.dismissDialog();
        presenter.view.showPostDetail(null);
    }

    @Override
    public void onComplete() {

    }
}
