package app.home;

import j.a0;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.BloggerData;

/**
 * This is the feed load observer. Anything other than a feed with entries hides the content, and
 * every failure shows the same generic message.
 */
public class FeedLoadCallbackFour implements f.a.f_2 {

    public final HomePresenter presenter;

    public FeedLoadCallbackFour(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(f.a.j.b_2 subscription) {
        presenter.disposables.c(subscription);
    }

    @Override
    public void d(Object o) {
        a0 response = (a0) o;
        try {
            if (response.a()) {
                if (response.b != null) {
                    // A null or empty entry list is treated as empty, not as an error. All
                    // view-state flags are false and showEmpty is called, with no retry.
                    if (((BloggerData) response.b).getFeed().getEntry() != null && ((BloggerData) response.b).getFeed().getEntry().size() > 0) {
                        presenter.view.setViewState(true, false, false);
                        presenter.view.showFeed((BloggerData) response.b);
                    } else {
                        presenter.view.setViewState(false, false, false);
                        presenter.view.showEmpty();
                    }
                } else {
                    // A successful response with no body is handled like a failed request.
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
    public void c(Throwable e) {
        presenter.view.setViewState(false, false, true);
        presenter.view.showMessage(presenter.context.getResources().getString(R.string.somthing_went_wrong));
    }

    /**
     * Completion needs no action, because success and failure are fully handled in the other
     * callbacks.
     */
    @Override
    public void a() {

    }
}
