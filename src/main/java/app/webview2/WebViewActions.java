/*
 * Contract for the navigation and dialog side effects the web view model triggers. setView and
 * setFragment supply the view and fragment manager that the other calls work from, and only
 * navigateToChart declares a checked exception.
 */
package app.webview2;

import android.app.PendingIntent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentManager;

public interface WebViewActions {

    void showTelephoneAlert();

    void navigateToSignIn();

    void openUri(Uri uri);

    void navigateToChart() throws PendingIntent.CanceledException;

    void setView(View view);

    void setFragment(FragmentManager fragment);

    /** Leaves the web page for the screen before it. */
    void navigateBack();
}
