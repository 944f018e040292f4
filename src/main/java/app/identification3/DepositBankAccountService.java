/*
 * Declares a single asynchronous fetch of the deposit bank account, emitted as a
 * DepositBankAccount.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import io.reactivex.rxjava3.core.Single;

public interface DepositBankAccountService {

    Single<DepositBankAccount> fetchDepositBankAccount();
}
