package app.identification3;

import java.util.List;

import app.repository.BankCandidateRepository2;
import app.repository.BankSelectionRepository;
import app.repository.BankWithdrawSource;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank account use case (BankInteractor): the withdrawal accounts held by the server
 * (BankWithdrawSource), the account chosen for a withdrawal (BankSelectionRepository) and the bank
 * and branch chosen while registering a new account (BankCandidateRepository2).
 *
 * Registering goes in two steps: registerBankAccount checks that the entry is complete before the
 * SMS step opens, and updateBankAccount sends it with the SMS code to the server.
 */
public final class BankAccountRepositoryImpl implements BankInteractor {
    public final BankWithdrawSource withdrawRepository;
    public final BankSelectionRepository bankSelectionRepository;
    public final BankCandidateRepository2 bankCandidateRepository;

    public BankAccountRepositoryImpl(BankWithdrawSource withdrawRepository, BankSelectionRepository bankSelectionRepository,
                                     BankCandidateRepository2 bankCandidateRepository) {
        Intrinsics.checkNotNullParameter(withdrawRepository, "withdrawRepository");
        Intrinsics.checkNotNullParameter(bankSelectionRepository, "bankSelectionRepository");
        Intrinsics.checkNotNullParameter(bankCandidateRepository, "bankCandidateRepository");
        this.withdrawRepository = withdrawRepository;
        this.bankSelectionRepository = bankSelectionRepository;
        this.bankCandidateRepository = bankCandidateRepository;
    }

    @Override
    public Single<List<BankAccountType>> getAccountTypes() {
        return Single.just(ArraysKt.toList(BankAccountType.values()));
    }

    @Override
    public Single<List<Bank>> getBanks() {
        return withdrawRepository.fetchBanks();
    }

    @Override
    public Single<Bank> getCurrentBank() {
        return getSelectedBank();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Bank> getSelectedBank() {
        return (Single<Bank>) (Object) bankSelectionRepository.getSelectedBank();
    }

    @Override
    public Single<Boolean> isBranchSelected() {
        return Single.fromCallable(bankCandidateRepository::isBranchSelected);
    }

    @Override
    public Single<BankBranchCandidate> getSelectedBranch() {
        return bankCandidateRepository.getBankBranchCandidate();
    }

    @Override
    public Single<Boolean> isBankSearchable() {
        // Branches are searched within the chosen bank, so the branch search opens once a bank is
        // chosen.
        return Single.fromCallable(bankCandidateRepository::isBankCandidateSelected);
    }

    @Override
    public Single<Unit> registerBankAccount(Integer bankIndex, Integer branchStatus, BankAccountType counterType,
                                            String currentBank, String mail) {
        if (bankIndex == null || branchStatus == null || counterType == null) {
            return Single.error(new IllegalStateException("the bank, the branch and the account type are required"));
        }
        return Single.just(Unit.INSTANCE);
    }

    @Override
    public Single<BankCandidate> getBankCandidate() {
        return bankCandidateRepository.getBankCandidate();
    }

    @Override
    public Single<Unit> updateBankAccount(int bankIdx, int bank_idx, BankAccountType branch_type, String branch_status,
                                          String bank_idxtest, String current_bank_test) {
        // In order: bank id, branch id, account type, account number, holder name, SMS code.
        Intrinsics.checkNotNullParameter(branch_type, "type");
        return withdrawRepository.registerWithdrawAccount(current_bank_test, bankIdx, bank_idx, branch_type.getRawValue(),
                branch_status, bank_idxtest);
    }

    @Override
    public Single<Boolean> isBankAccountRegistered() {
        return Single.fromCallable(bankSelectionRepository::isBankSelected);
    }

    @Override
    public Single<Unit> selectBankCandidate(BankCandidate candidate) {
        return bankCandidateRepository.setBankCandidate(candidate);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Single<Unit> selectBank(Bank bank) {
        return (Single<Unit>) (Object) bankSelectionRepository.setSelectedBank(bank);
    }

    @Override
    public Single<Unit> selectBranch(BankBranchCandidate candidate) {
        return bankCandidateRepository.setBankBranchCandidate(candidate);
    }

    @Override
    public Single<Unit> resetBankSearch() {
        return bankCandidateRepository.clear();
    }

    @Override
    public Single<Unit> deleteBankAccount(int bankId) {
        // BankWithdrawSource.cancelWithdraw calls the delete_bank_account endpoint.
        return withdrawRepository.cancelWithdraw(bankId);
    }
}
