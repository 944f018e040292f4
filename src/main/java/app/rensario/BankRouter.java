/*
 * Lists the navigation and feedback actions that the bank-list presenter and its mappers call,
 * including authenticateForBank, whose Single result comes before any deletion.
 */
package app.rensario;

import android.app.Activity;
import android.view.View;

import io.reactivex.rxjava3.core.Single;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

public interface BankRouter {
    void attachView(View view);

    void showError(Throwable error);

    void attachActivity(Activity activity);

    void navigateBack();

    void showBankDeleted(Bank bank);

    Single<Boolean> authenticateForBank(Bank bank);

    void navigateToAddBank();
}
