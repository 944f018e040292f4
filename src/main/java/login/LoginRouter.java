/*
 * Declares the navigation and error-display calls a login presenter makes, with setView supplying
 * the View that LoginRouterImpl works from.
 */
package login;

import android.view.View;

public interface LoginRouter {
    void setView(View view);

    void showError(Throwable error);

    void navigateToWebView(String title, String url);

    void navigateToTabs();

    void navigateToTwoFactorAuth(String email, String password);

    void navigateToSmsAuth(String number);

    void navigateToEmailAuth();
}
