/*
 * Fetches one blog post by URL and reports the outcome to the attached PostView. loadPost checks
 * connectivity, then picks one of two services from a preference flag. It runs the request on the
 * IO scheduler and observes the result on the main thread. Each subscription joins the shared
 * disposables set so the owner can cancel pending requests. Both branches map results the same
 * way: an entry shows the post, a missing entry shows the empty state, and a bad response or a
 * thrown error shows the failure text with retry.
 */
package app.team.list;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import app.ads.PushPrefs;
import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import sports.dreamguru.fantasy_team_prediction_news_tips.data.blogdata.PostData;
import common.net.util.NetworkUtils;

public class PostDetailPresenter extends MvpPresenter<PostView> {
    public CompositeDisposable disposables = new CompositeDisposable();
    public void loadPost(String postUrl) {
        // Runs the base presenter's attachment check before view and context are used below.
        this.checkAttached();
        // When offline, no request is made and only the error text is shown; no loading state is
        // set.
        if (!NetworkUtils.isNetworkAvailable(this.context)) {
            this.view.showError(this.context.getString(R.string.no_internet_connection));
        } else {
            // The setLoading arguments are isLoaded, showProgress and showRetry, so this shows
            // progress only.
            this.view.setLoading(false, true, false);
            // The flag chooses the backend: newsService when app-URL mode is off, tipsService when
            // it is on. Both return Response<PostData>.
            if (!PushPrefs.getInstance(this.context).isAppUrlEnabled()) {
                this.newsService.getPostByUrl(postUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<PostData>>() {
                    @Override
                    public void onNext(Response<PostData> response) {
                        // A successful status with a null body counts as a failure, the same as a
                        // non-2xx code.
                        if (response.isSuccessful() && response.body() != null) {

                            // A body whose entry is null counts as empty, not failed: progress and
                            // retry both turn off and showEmpty is called.
                            if (response.body().getEntry() != null) {
                                PostDetailPresenter.this.view.setLoading(true, false, false);
                                PostDetailPresenter.this.view.showPost(response.body());
                            } else {
                                PostDetailPresenter.this.view.setLoading(false, false, false);
                                PostDetailPresenter.this.view.showEmpty();
                            }
                        } else {
                            PostDetailPresenter.this.view.setLoading(false, false, true);
                            PostDetailPresenter.this.view.showFailure(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        // Keeping the Disposable lets the owner clear the set and drop pending
                        // callbacks once the screen goes away.
                        PostDetailPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Exceptions from the request end here instead of in onNext. They get the
                        // same failure text and the retry option as a bad response.
                        PostDetailPresenter.this.view.setLoading(false, false, true);
                        PostDetailPresenter.this.view.showFailure(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                    }
                });
            } else {
                // Handled exactly like the branch above, with only the service differing, so a
                // change to one observer should be mirrored in the other.
                this.tipsService.getPostByUrl(postUrl).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Response<PostData>>() {
                    @Override
                    public void onNext(Response<PostData> response) {
                        if (response.isSuccessful() && response.body() != null) {

                            if (response.body().getEntry() != null) {
                                PostDetailPresenter.this.view.setLoading(true, false, false);
                                PostDetailPresenter.this.view.showPost(response.body());
                            } else {
                                PostDetailPresenter.this.view.setLoading(false, false, false);
                                PostDetailPresenter.this.view.showEmpty();
                            }
                        } else {
                            PostDetailPresenter.this.view.setLoading(false, false, true);
                            PostDetailPresenter.this.view.showFailure(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                        }

                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                        PostDetailPresenter.this.disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        PostDetailPresenter.this.view.setLoading(false, false, true);
                        PostDetailPresenter.this.view.showFailure(PostDetailPresenter.this.context.getResources().getString(R.string.somthing_went_wrong));
                    }
                });
            }

        }
    }

    /**
     * Stores the context used for strings and connectivity and the fragment manager in fields
     * inherited from MvpPresenter.
     */
    public PostDetailPresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }
}
