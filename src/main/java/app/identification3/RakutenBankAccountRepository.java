/*
 * Fetches the deposit bank account for the RAKUTEN bank type in two chained steps. First it
 * registers a bank deposit of that type through the virtual account source. The result is then
 * passed through LambdaAdapter via flatMap; the adapter receives this repository and so has access
 * to its deposit API source. The second step runs only after registration succeeds, and a
 * registration error ends the chain.
 */
package app.identification3;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.LambdaAdapter;
import app.repository.BankDepositSource;
import app.repository.DepositRemoteSource;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;

public final class RakutenBankAccountRepository implements DepositBankAccountService {
   public final DepositRemoteSource depositApiRepository;
   public final BankDepositSource virtualBankAccountRepository;

   public RakutenBankAccountRepository(DepositRemoteSource depositApiRepository, BankDepositSource virtualBankAccountRepository) {
      Intrinsics.checkNotNullParameter(depositApiRepository, "depositApiRepository");
      Intrinsics.checkNotNullParameter(virtualBankAccountRepository, "virtualBankAccountRepository");
      this.depositApiRepository = depositApiRepository;
      this.virtualBankAccountRepository = virtualBankAccountRepository;
   }

   @Override
   public Single<DepositBankAccount> fetchDepositBankAccount() {
      return virtualBankAccountRepository.registerBankDeposit(DepositBankType.RAKUTEN).flatMap(new LambdaAdapter(this));
   }
}
