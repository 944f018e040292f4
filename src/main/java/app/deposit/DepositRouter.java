/*
 * Declares the navigation and error actions the deposit view model calls, plus setView to supply
 * the view those actions are resolved against; DepositNavigator makes each action a no-op until a
 * view is set.
 */
package app.deposit;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreTransaction;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaTransaction;

public interface DepositRouter {
    void setView(View view);

    void showError(Throwable e);
    void navigateToBankDeposit(DepositBankAccount bankAccount);
    void navigateToWebView(String title, String url);
    void navigateToRakutenBankDeposit();
    void navigateToConvenienceStoreList();
    void navigateToConvenienceStoreDeposit(ConvenienceStoreTransaction transaction);
    void navigateToQuickDeposit();

    void navigateToQuickDepositConfirmation(MelvaliaTransaction transaction);
}
