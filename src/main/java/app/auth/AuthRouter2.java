/*
 * Declares what a view layer must do for an auth screen: attach a view, show errors, dialogs,
 * messages and a list of other-app schemes, and navigate up.
 */
package app.auth;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import java.util.List;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

public interface AuthRouter2 {
    void attachView(View view);

    void showError(Throwable throwable);

    void showDialog(FragmentManager fragment);

    void showMessage(String title, String message);

    void navigateUp();

    void showOtherAppSchemes(List<? extends OtherAppScheme> list);
}
