package app.notify.dialog;

import android.content.Context;

import com.google.gson.JsonObject;

import d.n.b.c0;

import j.a0;

import java.util.HashMap;
import java.util.Map;

import app.ui.base.MvpPresenter;

import sports.dreamguru.fantasy_team_prediction_news_tips.R;

@SuppressWarnings("WeakerAccess")
public class PushNotificationPresenter extends MvpPresenter<PushNotificationView> {

    public f.a.j.a disposable;

    public PushNotificationPresenter(Context appContext,
                                     c0 fm) {
        context = appContext;
        fragmentManager = fm;
    }

    /**
     * Sends the payload with the server key as "key=<serverKey>" in the Authorization header.
     * Without a connection it reports an error and makes no call.
     */
    public void sendNotification(JsonObject myCustomNotification, String serverKey) {
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "key=" + serverKey);
        headers.put("Content-Type", "application/json");
        checkAttached();

        // Returns before showDialog, so no progress dialog is left open with no callback to
        // dismiss it.
        if (!f.a.n.a.K(context)) {
            view.showError(context.getString(R.string.no_internet_connection));
            return;
        }
        showDialog(fragmentManager);

        fcmService.postNotification(headers, myCustomNotification)
                .d(f.a.o.a.a_4)
                .a(f.a.i.a.a.a())
                .b(new f.a.f_2<a0>() {
                    @Override
                    public void a() {

                    }

                    @Override
                    public void b(f.a.j.b_2 d) {
                        disposable.c(d);
                    }

                    @Override
                    public void d(a0 jsonObject) {
                        // Both result callbacks dismiss the progress dialog first, so it closes on
                        // every outcome.
                        dismissDialog();
                        // A response that fails this check gets the same message as a thrown
                        // error.
                        if (jsonObject.a()) {
                            view.showSuccess("Notification sent Successfully..");
                        } else {
                            view.showError3("Something went wrong..");
                        }
                    }

                    @Override
                    public void c(Throwable e) {
                        dismissDialog();
                        view.showError3("Something went wrong..");
                    }
                });
    }
}
