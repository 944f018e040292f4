/*
 * Lets the registration view model hand over its view and move on to SMS authentication with the
 * registration info and phone number.
 */
package app.bankbranch;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import org.jetbrains.annotations.NotNull;

public interface BankRegistrationRouter {
    void setView(@NotNull View view);

    void navigateToSmsAuth(@NotNull BankRegistrationInfo info, @NotNull String phoneNumber);
}
