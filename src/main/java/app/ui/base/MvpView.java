package app.ui.base;

/**
 * Base interface for views attached to an MvpPresenter
 */
public interface MvpView {

    /**
     * Implementations decide how the message reaches the user.
     */
    void showError(String message);

}
