/*
 * Keeps the bank and branch candidates in two public fields with no checks; both start null,
 * setters store whatever is passed, including null, and getters return the stored references.
 */
package app.formstate;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

public final class BankCandidateHolderImpl implements BankCandidateHolder {
    public BankCandidate bankCandidate;
    public BankBranchCandidate bankBranchCandidate;

    @Override
    public BankCandidate getBankCandidate() {
        return bankCandidate;
    }

    /**
     * Resets both fields together, so both getters return null until they are set again.
     */
    @Override
    public void clear() {
        bankCandidate = null;
        bankBranchCandidate = null;
    }

    @Override
    public BankBranchCandidate getBankBranchCandidate() {
        return bankBranchCandidate;
    }

    @Override
    public void setBankCandidate(BankCandidate candidate) {
        bankCandidate = candidate;
    }

    @Override
    public void setBankBranchCandidate(BankBranchCandidate branchCandidate) {
        bankBranchCandidate = branchCandidate;
    }
}
