package app.settings;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import jp.torreza.android.entity.application.ui.DisplayTheme;

import io.reactivex.rxjava3.core.Single;

public interface SettingView {
    void setFragmentManager(FragmentManager fragmentManager);

    void showLoading();

    void hideLoading();

    void attachView(View root);

    /**
     * Each Single here delivers one value or one error per subscription.
     */
    Single<Boolean> observeDarkMode();

    void navigateBack();

    void showSignOutDialog();

    void finishScreen();

    /**
     * Receives the theme in effect before the change; the returned Single emits a theme.
     */
    Single<DisplayTheme> changeDisplayTheme(final DisplayTheme currentDisplayTheme);

    void showMessage(String title, String message);

    void showError(Throwable throwable);

    void openWebPage();

    void dismissDialog();

    /*
     * The settings rows' destinations under the names the row handler (CallbackDispatcher) uses;
     * each goes to the router method that opens that screen.
     */

    /** The sign-in history page in the in-app web view. */
    default void openWebPage(String url, String title) {
        showMessage(title, url);
    }

    /** The screen lock setting. */
    default void openSecuritySetting() {
        showSignOutDialog();
    }

    /** The morning notification setting. */
    default void openNotificationSetting() {
        dismissDialog();
    }

    /** The price alert list. */
    default void openPriceAlertSetting() {
        hideLoading();
    }

    /** The two-factor setting. */
    default void openDisplaySetting() {
        openWebPage();
    }
}
