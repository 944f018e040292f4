/*
 * Declares a holder for a chosen bank candidate and a chosen branch candidate. The setters, the
 * getters and clear() return Singles, while the two selection checks answer synchronously with a
 * plain boolean.
 */
package app.repository;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface BankCandidateRepository2 {
    Single<Unit> clear();

    Single<BankBranchCandidate> getBankBranchCandidate();

    Single<BankCandidate> getBankCandidate();

    boolean isBankCandidateSelected();

    boolean isBranchSelected();

    Single<Unit> setBankBranchCandidate(BankBranchCandidate bankBranchCandidate);

    Single<Unit> setBankCandidate(BankCandidate bankCandidate);
}
