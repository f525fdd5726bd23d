package app.home;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import app.ads.PushPrefs;
import app.api.BloggerApi;
import app.ui.base.MvpPresenter;
import common.net.util.NetworkUtils;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

public class HomePresenter extends MvpPresenter<HomeView> {

    /**
     * Holds the subscriptions that the feed and post callbacks register.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();

    /**
     * The service HomePostClickListener loads the update page with, set by prepareRequest.
     */
    public BloggerApi apiService;

    public HomePresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * All recent posts, from the tips feed when the app url is enabled, else from the news feed.
     */
    public void loadFeed() {
        if (startLoading()) {
            if (!PushPrefs.getInstance(context).isAppUrlEnabled()) {
                newsService.getRecentPosts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedLoadCallback(this));
            } else {
                tipsService.getRecentPosts().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedLoadCallback(this));
            }
        }
    }

    /**
     * The posts of one label, from the same feed as loadFeed.
     */
    public void loadFeedByLabel(String label) {
        if (startLoading()) {
            if (!PushPrefs.getInstance(context).isAppUrlEnabled()) {
                newsService.getPostsByLevel(label).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedLoadCallback(this));
            } else {
                tipsService.getPostsByLevel(label).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new FeedLoadCallback(this));
            }
        }
    }

    /**
     * Checks that the view is attached and sets apiService for the page request that follows.
     */
    public void prepareRequest() {
        checkAttached();
        apiService = newsService;
    }

    /**
     * Without a connection the error state and the no-connection message show and no request is
     * made; otherwise the loading state shows.
     */
    private boolean startLoading() {
        checkAttached();
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.setViewState(false, false, true);
            view.showError(context.getString(R.string.no_internet_connection));
            return false;
        }
        view.setViewState(false, true, false);
        return true;
    }
}
