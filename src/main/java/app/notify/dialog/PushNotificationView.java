package app.notify.dialog;

import app.ui.base.MvpView;

/**
 * showFailure carries failure messages from the presenter, and showSuccess the success text.
 */
public interface PushNotificationView extends MvpView {
    void showFailure(String message);

    void showSuccess(String msg);
}
