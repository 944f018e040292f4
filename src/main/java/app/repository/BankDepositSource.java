/*
 * Declares registering a bank deposit for a given bank type, completing with Unit.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankType;
import kotlin.Unit;

public interface BankDepositSource {
    Single<Unit> registerBankDeposit(DepositBankType bankType);
}
