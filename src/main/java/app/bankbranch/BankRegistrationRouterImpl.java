/*
 * Navigates from bank registration to the SMS authentication screen through the Navigation
 * component, using the view stored by setView to find the NavController.
 */
package app.bankbranch;

import android.view.View;

import androidx.navigation.Navigation;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankRegistrationInfo;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class BankRegistrationRouterImpl implements BankRegistrationRouter {
    public View view;

    @Override
    public void setView(@NotNull final View view) {
        this.view = view;
    }

    @Override
    public void navigateToSmsAuth(@NotNull final BankRegistrationInfo info, @NotNull final String phoneNumber) {
        Intrinsics.checkNotNullParameter(phoneNumber, "phoneNumber");
        // Before setView runs there is no view to look up, so the request is dropped without
        // error.
        if (view == null) {
            return;
        }
        // findNavController fails if the view is not inside a navigation host.
        Navigation.findNavController(view).navigate(
                new ToBankSmsAuthAction(info, phoneNumber)
        );
    }
}
