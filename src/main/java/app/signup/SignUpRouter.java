/*
 * Declares the navigation and error display actions the password registration presenter calls on
 * its view layer.
 */
package app.signup;

import android.view.View;

public interface SignUpRouter {
    public void openTermsOfService();

    public void openPrivacyPolicy();

    public void showError(Throwable throwable);

    public void setView(View view);

    public void navigateToEmailConfirm(String email);
}
