/*
 * Performs navigation, back presses and toasts against an Activity and a View supplied through the
 * attach methods. Both references start null, and each action silently does nothing until the
 * reference it needs is attached: pop needs the Activity, and the other actions need the View.
 */
package app.pricealert2;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import androidx.navigation.NavController;

import jp.torreza.android.R;
import jp.torreza.android.entity.application.ui.WebOptionButtonType;

import app.callback.ToastUtils;
import app.navigation.NavControllerFinder;
import app.webpage.WebPage;

public final class AddPriceAlertViewImpl implements AddPriceAlertView {
    public Activity activity;
    public View view;

    @Override
    public void attachActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void attachView(View view) {
        this.view = view;
    }

    /**
     * Opens the web view for WebPage.PRICE_ALERT by passing its title and URL, with no option
     * button, to the NavController found from the attached view.
     */
    @Override
    public void navigateToWebView() {
        WebPage webPage = WebPage.PRICE_ALERT;
        View view = this.view;
        if(view != null) {
            NavController navController = NavControllerFinder.find(view);
            String title = webPage.getTitle();
            String url = webPage.getUrl();
            WebOptionButtonType optionButtonType = WebOptionButtonType.NONE;
            navController.navigate(new ToWebViewAction(title, url, optionButtonType));
        }
    }

    @Override
    public void pop() {
        Activity activity = this.activity;
        if(activity != null) {
            // Goes back through the Activity's own back handling rather than popping the
            // NavController directly.
            activity.onBackPressed();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        View view = this.view;
        if(view != null) {
            ToastUtils.showToast(throwable, view.getContext(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public void showRegisteredToast() {
        View view = this.view;
        if(view != null) {
            Toast.makeText(view.getContext(), R.string.add_price_alert_registered_toast, Toast.LENGTH_SHORT).show();
        }
    }
}
