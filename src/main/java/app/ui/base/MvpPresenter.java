/*
 * Base presenter that holds its MVP view, builds the three Retrofit services its subclasses call,
 * and shows or dismisses a loading dialog. attachView must run first: it sets the view that
 * checkAttached tests and creates the dialog that showDialog and dismissDialog use.
 */
package app.ui.base;

import android.content.Context;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

import app.ads.LoadingDialogFragment;
import app.api.ApiConfig;
import app.api.BloggerApi;
import app.api.BloggerProApi;
import app.api.FcmApi;

/**
 * Base presenter that keeps a reference to the attached view, builds the API services
 * and shows or dismisses a loading dialog.
 *
 * @param <T> the attached view type
 */
public class MvpPresenter<T extends MvpView> {

    public BloggerApi newsService;

    public BloggerProApi tipsService;

    public FcmApi fcmService;

    public FragmentManager fragmentManager;

    public DialogFragment dialog;

    public Context context;

    public T view;

    /**
     * Each service gets its own OkHttpClient from ApiConfig.clientBuilder with full body logging,
     * 60 second read and connect timeouts, RxJava2 call adapters and Gson conversion; calling this
     * again rebuilds all three services and replaces the dialog.
     */
    public void attachView(T mvpView) {
        view = mvpView;

        HttpLoggingInterceptor newsRequestLoggingInterceptor = new HttpLoggingInterceptor();
        newsRequestLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient newsClient = ApiConfig.clientBuilder().addInterceptor(newsRequestLoggingInterceptor).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();
        Retrofit newsRetrofit = new Retrofit.Builder().baseUrl("https://newsfeed.example").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(newsClient).build();
        // ApiConfig.retrofit is reassigned by each of the three blocks, so once attachView returns
        // it holds the tips Retrofit, the last one built.
        ApiConfig.retrofit = newsRetrofit;
        newsService = newsRetrofit.create(BloggerApi.class);

        HttpLoggingInterceptor fcmRequestLoggingInterceptor = new HttpLoggingInterceptor();
        fcmRequestLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient fcmClient = ApiConfig.clientBuilder().addInterceptor(fcmRequestLoggingInterceptor).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();
        Retrofit fcmRetrofit = new Retrofit.Builder().baseUrl("https://fcm.googleapis.com/").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(fcmClient).build();
        ApiConfig.retrofit = fcmRetrofit;
        fcmService = fcmRetrofit.create(FcmApi.class);

        HttpLoggingInterceptor tipsRequestLoggingInterceptor = new HttpLoggingInterceptor();
        tipsRequestLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient tipsClient = ApiConfig.clientBuilder().addInterceptor(tipsRequestLoggingInterceptor).readTimeout(60, TimeUnit.SECONDS).connectTimeout(60, TimeUnit.SECONDS).build();
        Retrofit tipsRetrofit = new Retrofit.Builder().baseUrl("https://tipsfeed.example").addCallAdapterFactory(RxJava2CallAdapterFactory.create()).addConverterFactory(GsonConverterFactory.create()).client(tipsClient).build();
        ApiConfig.retrofit = tipsRetrofit;
        tipsService = tipsRetrofit.create(BloggerProApi.class);

        dialog = new LoadingDialogFragment();
    }

    public void checkAttached() {
        // A null view, as before attachView has run, raises PresenterNotAttachedException so
        // callers fail with a clear message.
        if (view == null) {
            throw new PresenterNotAttachedException();
        }
    }

    public void dismissDialog() {
        // The null check lets this be called before attachView has created the dialog; the
        // state-loss variant avoids an IllegalStateException when the host state is already saved.
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    public void showDialog(FragmentManager fragmentManager) {
        // A null manager makes the call do nothing.
        if (fragmentManager != null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // Any fragment still under the tag dialog is removed in the same transaction, so
            // repeated calls do not stack two loading dialogs.
            Fragment prevFragment = fragmentManager.findFragmentByTag("dialog");
            if (prevFragment != null) {
                fragmentTransaction.remove(prevFragment);
            }
            fragmentTransaction.addToBackStack(null);
            // Non-cancelable so back presses and outside touches do not close it, leaving
            // dismissal to dismissDialog; show then commits the transaction under the tag dialog.
            dialog.setCancelable(false);
            dialog.show(fragmentTransaction, "dialog");
        }
    }

    public static class PresenterNotAttachedException extends RuntimeException {
        public PresenterNotAttachedException() {
            super("use presenter before, call first attachView");
        }
    }

}
