/*
 * Sends a push payload over the network and reports the result to the attached view.
 * sendNotification builds the authorization and JSON headers, checks connectivity and shows a
 * progress dialog. It then calls the send service on an I/O thread and handles the response on the
 * main thread, where the dialog is dismissed and success or failure is shown. The context,
 * fragment manager, view, service and dialog helpers are not declared here and are used from
 * MvpPresenter.
 */
package app.notify.dialog;

import android.content.Context;

import com.google.gson.JsonObject;

import androidx.fragment.app.FragmentManager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Response;

import java.util.HashMap;
import java.util.Map;

import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;
import common.net.util.NetworkUtils;

@SuppressWarnings("WeakerAccess")
public class PushNotificationPresenter extends MvpPresenter<PushNotificationView> {

    /**
     * Collects each subscription from onSubscribe so that in-flight requests can be disposed of
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();

    public PushNotificationPresenter(Context appContext,
                                     FragmentManager fm) {
        context = appContext;
        fragmentManager = fm;
    }

    public void sendNotification(JsonObject payload, String serverKey) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "key=" + serverKey);
        headers.put("Content-Type", "application/json");
        checkAttached();

        // With no network, the error string is shown and neither the dialog nor the request is
        // started, so nothing has to be dismissed.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            view.showError(context.getString(R.string.no_internet_connection));
            return;
        }
        // The dialog is shown before subscribing; onNext and onError each dismiss it, while
        // onComplete does not.
        showDialog(fragmentManager);

        fcmService.sendPush(headers, payload)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response>() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(Response response) {
                        dismissDialog();
                        // isSuccessful is true only for HTTP codes 200 to 299, so a 401 for a
                        // rejected key, for example, reaches showFailure with the same generic
                        // text as a thrown error.
                        if (response.isSuccessful()) {
                            view.showSuccess("Notification sent Successfully..");
                        } else {
                            view.showFailure("Something went wrong..");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        dismissDialog();
                        view.showFailure("Something went wrong..");
                    }
                });
    }
}
