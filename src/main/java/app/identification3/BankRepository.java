/*
 * Declares asynchronous lookups of bank and bank branch candidates, each returning a list inside a
 * Single.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import io.reactivex.rxjava3.core.Single;

public interface BankRepository {

    Single<List<BankCandidate>> getBankCandidates(final String input);

    /**
     * The branch search is limited to the one bank identified by bankId.
     */
    Single<List<BankBranchCandidate>> getBankBranchCandidates(final int bankId, final String input);

    Single<List<BankCandidate>> getAllBankCandidates();
}
