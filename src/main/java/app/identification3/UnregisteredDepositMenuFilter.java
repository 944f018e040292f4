/*
 * Holds the registered bank accounts given at construction and tests one deposit menu per call. A
 * menu passes only if it appears in the companion's bank menu list and no registered account's
 * bank maps to it. The list of registered menus is rebuilt from the accounts on every invocation.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import jp.torreza.android.entity.application.ui.DepositMenu;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;

// Accepts bank deposit menus whose bank has no registered account yet.
public final class UnregisteredDepositMenuFilter extends Lambda implements Function1 {
   public final List<DepositBankAccount> bankAccounts;

   public UnregisteredDepositMenuFilter(List<DepositBankAccount> bankAccounts) {
      super(1);
      this.bankAccounts = bankAccounts;
   }

   @Override
   public Object invoke(Object event) {
      DepositMenu menu = (DepositMenu)event;
      Intrinsics.checkNotNullParameter(menu, "menu");
      // Non-bank menus are always rejected, so an empty account list accepts every bank menu and
      // nothing else.
      if (!DepositMenu.companion.getBankMenus().contains(menu)) {
         return false;
      } else {
         Iterable<DepositBankAccount> accounts = bankAccounts;
         // The list is presized from the account count (10 if the size is unknown). Because it is
         // rebuilt per call, filtering n menus against m accounts takes about n times m steps.
         Collection registeredMenus = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(accounts, 10));
         Iterator<DepositBankAccount> iterator = accounts.iterator();

         while(iterator.hasNext()) {
            DepositBankAccount account = iterator.next();
            registeredMenus.add(account.getBank().getDepositMenu());
         }

         return !registeredMenus.contains(menu);
      }
   }
}
