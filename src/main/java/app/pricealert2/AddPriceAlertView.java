/*
 * Declares UI actions (navigate, go back, show an error or a confirmation toast) that run against
 * an attached Activity and View.
 */
package app.pricealert2;

import android.app.Activity;
import android.view.View;

public interface AddPriceAlertView {
    void attachActivity(Activity activity);

    void attachView(View view);

    void navigateToWebView();

    void pop();

    void showError(Throwable throwable);

    void showRegisteredToast();
}
