/*
 * Forwards a chosen BankBranchCandidate, passed in as a one-argument Kotlin callback, into the
 * owning BankBranchCandidateListFragment's didSelectRowStream relay, so the selection reaches that
 * relay's subscribers as a stream value.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankBranchCandidateSelectedHandler extends Lambda implements Function1 {
    public final BankBranchCandidateListFragment fragment;

    @Override
    public Object invoke(final Object o) {
        final BankBranchCandidate bankBranchCandidate = (BankBranchCandidate) o;
        // A null argument throws here, before anything reaches the relay.
        Intrinsics.checkNotNullParameter(bankBranchCandidate, "bankBranchCandidate");
        fragment.didSelectRowStream.accept(bankBranchCandidate);
        return Unit.INSTANCE;
    }

    public BankBranchCandidateSelectedHandler(BankBranchCandidateListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
