/*
 * Used as BankAdapter's one-argument callback, it forwards a BankCandidate into
 * BankCandidateListFragment's didSelectRowStream, where the view model reads the selection.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw.add;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BankCandidateSelectedHandler extends Lambda implements Function1 {
    public final BankCandidateListFragment fragment;

    @Override
    public Object invoke(final Object o) {
        final BankCandidate bankCandidate = (BankCandidate) o;
        // A null argument throws here, so the relay never receives a null value.
        Intrinsics.checkNotNullParameter(bankCandidate, "bankCandidate");
        fragment.didSelectRowStream.accept(bankCandidate);
        // Unit is returned because Kotlin callers expect a value from a Function1.
        return Unit.INSTANCE;
    }

    public BankCandidateSelectedHandler(BankCandidateListFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
