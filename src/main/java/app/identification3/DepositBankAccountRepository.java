/*
 * Declares loading deposit bank account cell entries and deleting one bank account by its id, each
 * as a Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccountCellType;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface DepositBankAccountRepository {
    Single<List<DepositBankAccountCellType>> getDepositBankAccountCells();
    Single<Unit> deleteBankAccount(final String bankAccountId);
}
