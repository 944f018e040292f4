/*
 * Declares storage for one selected Bank, with a synchronous selected check and reactive get, set
 * and clear.
 */
package app.repository;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BankSelectionRepository {
    Single<Bank> getSelectedBank();

    boolean isBankSelected();

    Single<Unit> setSelectedBank(Bank bank);

    Single<Unit> clear();
}
