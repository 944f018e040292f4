package app.identification3;

import java.util.List;

import app.repository.BankRepository2;
import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.jvm.internal.Intrinsics;

/**
 * The bank and branch search use case of the bank account screens (BankBranchCandidatePresenter,
 * BankCandidateViewModelImpl): searches go to the bank list API (BankCandidateSource) as typed;
 * the full list, shown before anything is typed, is the search with an empty name.
 */
public final class BankCandidateRepositoryImpl implements BankRepository {
    public final BankRepository2 bankCandidateRepository;

    public BankCandidateRepositoryImpl(BankRepository2 bankCandidateRepository) {
        Intrinsics.checkNotNullParameter(bankCandidateRepository, "bankCandidateRepository");
        this.bankCandidateRepository = bankCandidateRepository;
    }

    @Override
    public Single<List<BankCandidate>> getBankCandidates(String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return bankCandidateRepository.getBankCandidates(input);
    }

    @Override
    public Single<List<BankBranchCandidate>> getBankBranchCandidates(int bankId, String input) {
        Intrinsics.checkNotNullParameter(input, "input");
        return bankCandidateRepository.getBankBranchCandidates(bankId, input);
    }

    @Override
    public Single<List<BankCandidate>> getAllBankCandidates() {
        return bankCandidateRepository.getBankCandidates("");
    }
}
