/*
 * Declares the operations a bank deposit screen offers: binding its root view, showing an account,
 * and showing an error.
 */
package app.bankdeposit;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

public interface BankDepositScreen {
   void bindView(View view);

   void showBankAccount(DepositBankAccount bankAccount);

   void showError(Throwable throwable);
}
