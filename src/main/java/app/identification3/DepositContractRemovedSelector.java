/*
 * Acts as a predicate, shared through its static instance, that tells whether a DepositMenu's
 * linked bank account has a contract termination status of REMOVED.
 */
package app.identification3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankContractTerminationStatus;

public final class DepositContractRemovedSelector extends Lambda implements Function1 {
   public static final DepositContractRemovedSelector depositContractRemovedSelector = new DepositContractRemovedSelector();

   public DepositContractRemovedSelector() {
      super(1);
   }

   @Override
   public Object invoke(Object event) {
      DepositMenu it = (DepositMenu)event;
      Intrinsics.checkNotNullParameter(it, "it");
      DepositBankAccount bankAccount = it.bankAccount;
      // The status stays null when the menu has no bank account or the bank account has no inner
      // account, so such menus yield false instead of throwing.
      DepositBankContractTerminationStatus status = null;
      if (bankAccount != null) {
         DepositBankAccount.Account account = bankAccount.getAccount();
         if (account != null) {
            status = account.getDepositBankContractTerminationStatus();
         }
      }

      // The result is a boxed Boolean because Function1 returns Object.
      return status == DepositBankContractTerminationStatus.REMOVED;
   }
}
