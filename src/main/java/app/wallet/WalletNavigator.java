/*
 * Declares the actions the wallet screen can request: open currency detail, open a quick or
 * convenience-store deposit confirmation, go back, dismiss, show an error for a Throwable, show a
 * popup for a View and open settings from an Activity. The three navigate-to methods take the same
 * argument types as the direction classes in this package.
 */
package app.wallet;

import android.app.Activity;
import android.view.View;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

public interface WalletNavigator {
    void navigateToCurrencyDetail(@NotNull CurrencyCode currencyCode);

    void navigateToQuickDepositConfirmation(@NotNull MelvaliaTransaction melvaliaTransaction);

    void navigateToConvenienceStoreDepositConfirmation(@NotNull ConvenienceStoreTransaction convenienceStoreTransaction);

    void navigateBack();

    void showError(@NotNull Throwable th);

    void showPopup(@NotNull View view);

    void openSettings(@NotNull Activity activity);

    void dismiss();
}
