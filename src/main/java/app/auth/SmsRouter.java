package app.auth;

import android.view.View;

/**
 * Navigation and messages of the sign-in's SMS check screen, as AuthPresenter and its handlers
 * call them. attach gives the view the router works from.
 */
public interface SmsRouter {
    void attach(View view);

    void showError(Throwable error);

    void showToast(String message);

    void openWebPage(String title, String url);

    /** The check passed: back to the tab screen, signed in. */
    void openTabs();
}
