/*
 * Lists the withdrawal screen's navigation and feedback actions, including an authentication
 * Single and a two-factor step that takes a bank id and an amount as ints.
 */
package app.rensario;

import android.view.View;

import io.reactivex.rxjava3.core.Single;

public interface WithdrawRouter {
    void attachView(View view);

    void showError(Throwable error);

    void navigateToTwoFactorAuthSetting();

    void navigateToBankList();

    void showMessage(String msg);

    Single<Boolean> authenticate();

    void navigateToTwoFactorAuth(int bankId, int amount);
}
