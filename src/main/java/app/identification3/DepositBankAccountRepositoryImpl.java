package app.identification3;

import java.util.Arrays;
import java.util.List;

import app.repository.BankWithdrawSource;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccountCellType;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank deposit screen's use case (BankDepositPresenterImpl): the rows that show a deposit bank
 * account (branch, account type, number, holder, payer, in that order) and the removal of a
 * registered bank account, which goes to the server's withdraws_tf/delete_bank_account
 * (BankWithdrawSource.cancelWithdraw, WithdrawService.deleteBankAccount).
 */
public final class DepositBankAccountRepositoryImpl implements DepositBankAccountRepository {
    public final BankWithdrawSource withdrawRepository;

    public DepositBankAccountRepositoryImpl(BankWithdrawSource withdrawRepository) {
        Intrinsics.checkNotNullParameter(withdrawRepository, "withdrawRepository");
        this.withdrawRepository = withdrawRepository;
    }

    @Override
    public Single<List<DepositBankAccountCellType>> getDepositBankAccountCells() {
        // The enum's declaration order is the order of the rows.
        return Single.just(Arrays.asList(DepositBankAccountCellType.getAllCells()));
    }

    @Override
    public Single<Unit> deleteBankAccount(String bankAccountId) {
        Intrinsics.checkNotNullParameter(bankAccountId, "bankAccountId");
        int id;
        try {
            id = Integer.parseInt(bankAccountId.trim());
        } catch (NumberFormatException e) {
            return Single.error(new IllegalArgumentException("not a bank account id: " + bankAccountId));
        }
        return withdrawRepository.cancelWithdraw(id);
    }
}
