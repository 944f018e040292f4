/*
 * Lists the e-mail screen's view hook, error display, and navigation to password registration with
 * the entered e-mail.
 */
package emailinput;

import android.view.View;

public interface Router {
    void attachView(View view);

    void showError(Throwable error);

    void navigateToPasswordRegister(String email);
}
