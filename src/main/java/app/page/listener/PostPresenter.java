package app.page.listener;

import android.content.Context;

import d.n.b.c0;

import f.a.f_2;

import j.a0;

import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;

public class PostPresenter extends MvpPresenter<PostView> {
    public f.a.j.a disposables;

    public PostPresenter(final Context context, c0 fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


    public void loadPost(String url) {
        // checkAttached runs before any view call below.
        checkAttached();
        // When this check fails, the error state and the no-connection message show and no request
        // is made.
        if (!f.a.n.a.K(context)) {
            view.setLoadingState(false, false, true);
            view.showError(context.getString(R.string.no_internet_connection));
            return;
        }

        // Flags follow PostView.setLoadingState: the middle one is loading, the last one is error.
        view.setLoadingState(false, true, false);

        tipsService.getPost(url)
                   .d(f.a.o.a.a_4)
                   .a(f.a.i.a.a.a())
                   .b(new f_2() {
            @Override
            public void c(Throwable error) {
                view.setLoadingState(false, false, true);
                view.showError(error.getLocalizedMessage());
            }

            @Override
            public void d(Object o) {
                a0 response = (a0) o;
                // A successful response with no body counts as an error. A body whose entry is
                // null shows the empty state.
                if (response.a()) {
                    if (response.b != null) {
                        if (((PostData) response.b).getEntry() != null) {
                            view.setLoadingState(true, false, false);
                            view.showPost((PostData) response.b);
                        } else {
                            view.setLoadingState(false, false, false);
                            view.showEmpty();
                        }
                    } else {
                        view.setLoadingState(false, false, true);
                        // The error text comes from response.a.i, the same as for an unsuccessful
                        // response.
                        view.showError(response.a.i);
                    }
                } else {
                    view.setLoadingState(false, false, true);
                    view.showError(response.a.i);
                }
            }

            @Override
            public void a() {

            }

            @Override
            public void b(final f.a.j.b_2 d) {
                // Each subscription is added to disposables.
                disposables.c(d);
            }
        });

    }
}
