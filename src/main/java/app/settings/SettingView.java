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
}
