/*
 * Declares the screen actions the email confirmation presenter needs from its view layer:
 * navigation, activity starts, a confirm dialog as a Single of Boolean, and error and message
 * display.
 */
package app.signup;

import android.content.Intent;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface EmailConfirmRouter {
    void setView(View view);

    void showToast(String message);

    void openIdentification();

    Single<Boolean> requestEmailCheck(String message);

    void startActivityIntent(Intent intent);

    void showError(Throwable throwable);
}
