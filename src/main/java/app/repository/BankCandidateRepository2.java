package app.repository;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Unit;

/**
 * Holds the chosen bank candidate and branch. The two selection checks return directly, and the
 * other members return wrapped results.
 */
public interface BankCandidateRepository2 {
    zd.m_2<Unit> clear();

    zd.m_2<BankBranchCandidate> getBankBranchCandidate();

    zd.m_2<BankCandidate> getBankCandidate();

    boolean isBankCandidateSelected();

    boolean isBranchSelected();

    zd.m_2<Unit> setBankBranchCandidate(BankBranchCandidate bankBranchCandidate);

    zd.m_2<Unit> setBankCandidate(BankCandidate bankCandidate);
}
