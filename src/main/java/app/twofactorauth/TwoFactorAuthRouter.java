/*
 * Screen actions that the two-factor presenter drives; setView and setFragment supply the view and
 * activity that the other methods act on.
 */
package app.twofactorauth;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import jp.torreza.android.entity.application.ui.OtherAppScheme;

public interface TwoFactorAuthRouter {
    void setView(@NonNull View view);
    void showError(@NonNull Throwable error);
    void openResetPage();
    void openHelpPage();
    void showSuccessAndClose();
    void showAuthAppChooser(@NonNull final List<? extends OtherAppScheme> schemes);
    void setFragment(@NonNull FragmentActivity fragment);
}
