package app.home;

import j.a0;

import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public class PostDetailCallback implements f.a.f_2 {

    public final HomePresenter presenter;

    public PostDetailCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void b(f.a.j.b_2 subscription) {
        presenter.disposables.c(subscription);
    }

    @Override
    public void d(Object o) {
        a0 response = (a0) o;
        // The progress dialog is closed first on every result, whether or not it succeeds.
        presenter.dismissDialog();
        if (response.a()) {
            if (response.b != null && ((PostData) response.b).getEntry() != null) {
                presenter.view.showPostDetail((PostData) response.b);
            } else {
                // A missing body or entry is passed on as null, the same as a failed request, so
                // showPostDetail must accept null.
                presenter.view.showPostDetail(null);
            }
        } else {
            presenter.view.showPostDetail(null);
        }
    }

    @Override
    public void c(Throwable e) {
        presenter.dismissDialog();
        presenter.view.showPostDetail(null);
    }

    @Override
    public void a() {

    }
}
