package app.auth;

import android.content.Intent;
import android.view.View;

/**
 * Navigation of the sign-in's email check screen, as EmailConfirmViewModelImpl and its handlers call
 * it. attach gives the router the view it works from.
 */
public interface AuthRouter {
    void attach(View view);

    /** The email is confirmed: on to the tab screen, signed in. */
    void navigateNext();

    void showError(Throwable throwable);

    /** Opens another app (the email app) with the intent. */
    void startActivity(Intent intent);
}
