/*
 * Declares a mutable slot for one BankCandidate and one BankBranchCandidate, each set and read on
 * its own, with clear() resetting both together.
 */
package app.formstate;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

public interface BankCandidateHolder {
    void clear();
    BankCandidate getBankCandidate();
    BankBranchCandidate getBankBranchCandidate();
    void setBankCandidate(BankCandidate candidate);
    void setBankBranchCandidate(BankBranchCandidate branchCandidate);
}
