package app.notify.dialog;

import app.ui.base.MvpView;

/**
 * showError3 carries failure messages from the presenter, and showSuccess the success text.
 */
public interface PushNotificationView extends MvpView {
    void showError3(String s);

    void showSuccess(String msg);
}
