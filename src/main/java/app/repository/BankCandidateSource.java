/*
 * Looks up banks by keyword, and the branches of one bank by keyword, through the remote
 * BankService. Each raw response is mapped into a list of domain candidates.
 */
package app.repository;

import api.BankService;
import app.callbacks2.DispatchFunction;
import app.callbacks2.SwitchMapper;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.List;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.jvm.internal.Intrinsics;

public final class BankCandidateSource implements BankRepository2 {
    public final ApiClientProvider apiClient;

    public BankCandidateSource(ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    public Single<List<BankCandidate>> getBankCandidates(String keyword) {
        // The raw-typed service Single is wrapped directly in a SingleMap, which applies the
        // mapper to the success value just as calling map would.
        Single single = this.apiClient.createRetrofit().create(BankService.class).fetchBankList(keyword);
        return new SingleMap<>(single, DispatchFunction.TO_BANK_CANDIDATES);
    }

    @Override
    public Single<List<BankBranchCandidate>> getBankBranchCandidates(int bankId, String keyword) {
        // The bank id limits the branch search to that bank, and the keyword is passed through as
        // given.
        Single single = this.apiClient.createRetrofit().create(BankService.class).fetchBankBranches(bankId, keyword);
        return new SingleMap<>(single, SwitchMapper.TO_BANK_BRANCH_CANDIDATES);
    }
}
