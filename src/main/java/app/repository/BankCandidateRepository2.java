package app.repository;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

/**
 * Holds the chosen bank candidate and branch. The two selection checks return directly, and the
 * other members return wrapped results.
 */
public interface BankCandidateRepository2 {
    zd.m_2<mk.o_2> clear();

    zd.m_2<BankBranchCandidate> getBankBranchCandidate();

    zd.m_2<BankCandidate> getBankCandidate();

    boolean isBankCandidateSelected();

    boolean isBranchSelected();

    zd.m_2<mk.o_2> setBankBranchCandidate(BankBranchCandidate bankBranchCandidate);

    zd.m_2<mk.o_2> setBankCandidate(BankCandidate bankCandidate);
}
