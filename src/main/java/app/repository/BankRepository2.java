/*
 * Declares searches that return bank candidates for a query string, and branch candidates for a
 * query within the bank given by bankId.
 */
package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import io.reactivex.rxjava3.core.Single;

public interface BankRepository2 {
    Single<List<BankBranchCandidate>> getBankBranchCandidates(int bankId, String query);

    Single<List<BankCandidate>> getBankCandidates(String query);
}
