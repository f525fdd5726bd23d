package app.ui.base;

import android.app.Dialog;
import android.content.Context;

import d.n.b.c0;
import d.n.b.l;
import d.n.b.m;

import h.f0;

import j.b0;
import j.g0.a.g_2;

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

    public c0 fragmentManager;

    public l dialog;

    public Context context;

    public T view;

    /**
     * Builds three clients with the same settings: body logging and 60-second limits, each with
     * its own base URL. ApiConfig.retrofit is overwritten each time, so afterwards it holds the
     * tips instance. A new loading dialog replaces any earlier one on every call.
     */
    public void attachView(T mvpView) {
        view = mvpView;

        h.r0.a newsRequestLoggingInterceptor = new h.r0.a();
        newsRequestLoggingInterceptor.c(h.r0.a.a_2.BODY);
        f0.a newsOkHttpClientBuilder = new f0.a();
        newsOkHttpClientBuilder.a(newsRequestLoggingInterceptor);
        // Both limits use the same 60 seconds, as in the other two clients.
        newsOkHttpClientBuilder.c(60, TimeUnit.SECONDS);
        newsOkHttpClientBuilder.b(60, TimeUnit.SECONDS);
        f0 newsClient = new f0(newsOkHttpClientBuilder);
        b0.b_2 newsRetrofitBuilder = new b0.b_2();
        newsRetrofitBuilder.a("https://newsfeed.example");
        g_2 newsCallAdapterFactory = g_2.b();
        newsRetrofitBuilder.e.add(newsCallAdapterFactory);
        j.h0.a.a newsGsonConverterFactory = j.h0.a.a.c();
        newsRetrofitBuilder.d.add(newsGsonConverterFactory);
        newsRetrofitBuilder.c(newsClient);
        b0 newsRetrofit = newsRetrofitBuilder.b();
        // Overwritten twice more below; only the last assignment remains.
        ApiConfig.retrofit = newsRetrofit;
        newsService = newsRetrofit.b(BloggerApi.class);

        h.r0.a fcmRequestLoggingInterceptor = new h.r0.a();
        fcmRequestLoggingInterceptor.c(h.r0.a.a_2.BODY);
        f0.a fcmOkHttpClientBuilder = new f0.a();
        fcmOkHttpClientBuilder.a(fcmRequestLoggingInterceptor);
        fcmOkHttpClientBuilder.c(60, TimeUnit.SECONDS);
        fcmOkHttpClientBuilder.b(60, TimeUnit.SECONDS);
        f0 fcmClient = new f0(fcmOkHttpClientBuilder);
        b0.b_2 fcmRetrofitBuilder = new b0.b_2();
        fcmRetrofitBuilder.a("https://fcm.googleapis.com/");
        g_2 fcmCallAdapterFactory = g_2.b();
        fcmRetrofitBuilder.e.add(fcmCallAdapterFactory);
        j.h0.a.a fcmGsonConverterFactory = j.h0.a.a.c();
        fcmRetrofitBuilder.d.add(fcmGsonConverterFactory);
        fcmRetrofitBuilder.c(fcmClient);
        b0 fcmRetrofit = fcmRetrofitBuilder.b();
        ApiConfig.retrofit = fcmRetrofit;
        fcmService = fcmRetrofit.b(FcmApi.class);

        h.r0.a tipsRequestLoggingInterceptor = new h.r0.a();
        tipsRequestLoggingInterceptor.c(h.r0.a.a_2.BODY);
        f0.a tipsOkHttpClientBuilder = new f0.a();
        tipsOkHttpClientBuilder.a(tipsRequestLoggingInterceptor);
        tipsOkHttpClientBuilder.c(60, TimeUnit.SECONDS);
        tipsOkHttpClientBuilder.b(60, TimeUnit.SECONDS);
        f0 tipsClient = new f0(tipsOkHttpClientBuilder);
        b0.b_2 tipsRetrofitBuilder = new b0.b_2();
        tipsRetrofitBuilder.a("https://tipsfeed.example");
        g_2 tipsCallAdapterFactory = g_2.b();
        tipsRetrofitBuilder.e.add(tipsCallAdapterFactory);
        j.h0.a.a tipsGsonConverterFactory = j.h0.a.a.c();
        tipsRetrofitBuilder.d.add(tipsGsonConverterFactory);
        tipsRetrofitBuilder.c(tipsClient);
        b0 tipsRetrofit = tipsRetrofitBuilder.b();
        ApiConfig.retrofit = tipsRetrofit;
        tipsService = tipsRetrofit.b(BloggerProApi.class);

        dialog = new LoadingDialogFragment();
    }

    /**
     * The view is only assigned in attachView, so this throws until attachView has run.
     */
    public void checkAttached() {
        if (!(view != null)) {
            throw new PresenterNotAttachedException();
        }
    }

    /**
     * Does nothing before attachView, while dialog is still null.
     */
    public void dismissDialog() {
        if (dialog != null) {
            dialog.x0(false, false);
        }
    }

    /**
     * A null fragmentManager shows nothing. Any fragment already tagged "dialog" is removed in the
     * same transaction, so only one fragment with that tag stays.
     */
    public void showDialog(c0 fragmentManager) {
        if (fragmentManager != null) {
            d.n.b.a fragmentTransaction = new d.n.b.a(fragmentManager);
            m prevFragment = fragmentManager.I("dialog");
            if (prevFragment != null) {
                fragmentTransaction.o(prevFragment);
            }
            fragmentTransaction.c(null);
            dialog.f0 = false;
            Dialog infoDialog = dialog.k0;
            // The underlying Dialog may not exist yet; when it does, it is made non-cancelable
            // too.
            if (infoDialog != null) {
                infoDialog.setCancelable(false);
            }
            dialog.m0 = false;
            dialog.n0 = true;
            fragmentTransaction.f(0, dialog, "dialog", 1);
            dialog.l0 = false;
            dialog.h0 = fragmentTransaction.d();
        }
    }

    public static class PresenterNotAttachedException extends RuntimeException {
        public PresenterNotAttachedException() {
            super("use presenter before, call first attachView");
        }
    }

}
