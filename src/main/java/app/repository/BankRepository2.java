package app.repository;

import java.util.List;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

/**
 * Searches bank candidates by query, and branches within one bank by its id.
 */
public interface BankRepository2 {
    zd.m_2<List<BankBranchCandidate>> getBankBranchCandidates(int bankId, String query);

    zd.m_2<List<BankCandidate>> getBankCandidates(String query);
}
