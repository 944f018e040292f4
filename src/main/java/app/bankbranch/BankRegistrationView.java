/*
 * Declares what a registration presenter can ask of its screen: take the view and activity, show
 * errors, open SMS authentication, show a chosen bank candidate and go back.
 */
package app.bankbranch;

import android.app.Activity;
import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import org.jetbrains.annotations.NotNull;

public interface BankRegistrationView {
    void setView(@NotNull View view);

    void showError(@NotNull Throwable throwable);

    void setActivity(@NotNull Activity activity);

    void navigateToSmsAuth(@NotNull BankRegistrationInfo info, @NotNull String phoneNumber);

    void showCandidate(@NotNull BankCandidate candidate);

    void pop();
}
