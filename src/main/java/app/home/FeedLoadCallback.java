/*
 * Receives the result of a feed request and turns it into one of three states on the presenter's
 * view: content with the feed, an empty state, or retry with a generic error message. The
 * subscription is added to the presenter's shared composite so it is disposed together with the
 * others. A non-2xx response, a null body, an exception while reading the body and a stream error
 * all end in the same retry state and message.
 */
package app.home;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.Response;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;

public class FeedLoadCallback implements Observer<Response<BloggerData>> {

    public final HomePresenter presenter;

    public FeedLoadCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSubscribe(Disposable subscription) {
        presenter.subscriptions.add(subscription);
    }

    @Override
    public void onNext(Response<BloggerData> response) {
        try {
            if (response.isSuccessful()) {
                if (response.body() != null) {
                    // A null entry list and an empty one both count as empty; a null feed throws
                    // here and lands in the catch below.
                    if (response.body().getFeed().getEntry() != null && response.body().getFeed().getEntry().size() > 0) {
                        presenter.view.setViewState(true, false, false);
                        presenter.view.showFeed(response.body());
                    } else {
                        presenter.view.setViewState(false, false, false);
                        presenter.view.showEmpty();
                    }
                } else {
                    presenter.view.setViewState(false, false, true);
                    presenter.view.showMessage(presenter.context.getResources().getString(R.string.somthing_went_wrong));
                }
            } else {
                presenter.view.setViewState(false, false, true);
                presenter.view.showMessage(presenter.context.getResources().getString(R.string.somthing_went_wrong));
            }
        } catch (Exception e) {
            presenter.view.setViewState(false, false, true);
            presenter.view.showMessage(presenter.context.getResources().getString(R.string.somthing_went_wrong));
        }
    }

    @Override
    public void onError(Throwable e) {
        presenter.view.setViewState(false, false, true);
        presenter.view.showMessage(presenter.context.getResources().getString(R.string.somthing_went_wrong));
    }

    @Override
    public void onComplete() {

    }
}
