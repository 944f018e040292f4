/*
 * Declares the bank-account operations as a contract of RxJava Singles. It covers lookups of
 * account types, banks, branches and candidates, selecting a bank, branch or candidate, resetting
 * the search, and registering, updating, checking and deleting an account. Every member returns a
 * Single, so nothing runs until a caller subscribes, and commands that yield no value emit kotlin
 * Unit.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BankInteractor {

    Single<List<BankAccountType>> getAccountTypes();

    Single<List<Bank>> getBanks();

    Single<Bank> getCurrentBank();

    Single<Bank> getSelectedBank();

    Single<Boolean> isBranchSelected();
    Single<BankBranchCandidate> getSelectedBranch();
    Single<Boolean> isBankSearchable();
    /**
     * Takes boxed Integer arguments, unlike updateBankAccount, which takes primitive ints, so
     * these parameter types admit null.
     */
    Single<Unit> registerBankAccount(
            Integer bankIndex,
            Integer branchStatus,
            BankAccountType counterType,
            String currentBank,
            String mail
    );
    Single<BankCandidate> getBankCandidate();
    Single<Unit> updateBankAccount(
            int bankIdx,
            int bank_idx,
            BankAccountType branch_type,
            String branch_status,
            String bank_idxtest,
            String current_bank_test
    );
    Single<Boolean> isBankAccountRegistered();

    Single<Unit> selectBankCandidate(
            BankCandidate candidate
    );
    Single<Unit> selectBank(
            Bank bank
    );
    Single<Unit> selectBranch(
            BankBranchCandidate candidate
    );
    Single<Unit> resetBankSearch();

    Single<Unit> deleteBankAccount(int bankId);
}
