/*
 * Fetches one post by URL and drives a PostView through its loading, content, empty and error
 * states. loadPost first checks that a view is attached and that the network is up. It then runs
 * the request on an I/O thread and handles the reply on the main thread. Each subscription goes
 * into a shared CompositeDisposable. setLoadingState takes (content, loading, retry) flags, and at
 * most one is true for each outcome.
 */
package app.page.listener;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import common.net.util.NetworkUtils;

public class PostPresenter extends MvpPresenter<PostView> {
    /**
     * Holds the disposable of every request that loadPost starts; each one is added in
     * onSubscribe.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public PostPresenter(final Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }


    /**
     * A view must be attached, which checkAttached checks before the view is touched. With no
     * network, the view shows retry and the no-internet text, and no request is made.
     */
    public void loadPost(String url) {
        checkAttached();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.setLoadingState(false, false, true);
            view.showError(context.getString(R.string.no_internet_connection));
            return;
        }

        // Only the loading flag is on while the request runs; content and retry stay hidden.
        view.setLoadingState(false, true, false);

        tipsService.getPostByUrl(url)
                   .subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(new Observer<Response<PostData>>() {
            // Network or parsing failures end in the retry state with the throwable's localized
            // message, which can be null.
            @Override
            public void onError(Throwable error) {
                view.setLoadingState(false, false, true);
                view.showError(error.getLocalizedMessage());
            }

            @Override
            public void onNext(Response<PostData> response) {
                // There are three outcomes. A body with an entry shows the post. A body without an
                // entry shows the empty state with every flag off. A missing body or a non-2xx
                // status shows retry and the HTTP status message.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        if (response.body().getEntry() != null) {
                            view.setLoadingState(true, false, false);
                            view.showPost(response.body());
                        } else {
                            view.setLoadingState(false, false, false);
                            view.showEmpty();
                        }
                    } else {
                        view.setLoadingState(false, false, true);
                        // The error text comes from the raw response's message, the same as for an
                        // unsuccessful response.
                        view.showError(response.raw().message());
                    }
                } else {
                    view.setLoadingState(false, false, true);
                    view.showError(response.raw().message());
                }
            }

            // A Retrofit call emits a single response through onNext, so completion needs no work.
            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(final Disposable d) {
                // Registering the disposable here lets a pending request be cancelled through
                // disposables.
                disposables.add(d);
            }
        });

    }
}
