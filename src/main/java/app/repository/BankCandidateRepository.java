/*
 * Holds the bank candidate and branch candidate chosen by the user in the BankCandidateHolder
 * passed in, and exposes them as Single results. Every read and write goes straight to that
 * holder, so repositories built on the same holder share one selection. The is...Selected methods
 * are synchronous null checks on the stored values and should be called before the getters.
 */
package app.repository;

import app.formstate.BankCandidateHolder;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankBranchCandidate;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankCandidate;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class BankCandidateRepository implements BankCandidateRepository2 {
    public final BankCandidateHolder cache;

    public BankCandidateRepository(BankCandidateHolder bankCandidateHolder) {
        Intrinsics.checkNotNullParameter(bankCandidateHolder, "cache");
        this.cache = bankCandidateHolder;
    }

    @Override
    public boolean isBankCandidateSelected() {
        return this.cache.getBankCandidate() != null;
    }

    @Override
    public Single<BankCandidate> getBankCandidate() {
        // RxJava 3's Single.just rejects null, so calling this before a candidate is stored throws
        // instead of emitting; check isBankCandidateSelected first.
        return Single.just(this.cache.getBankCandidate());
    }

    @Override
    public Single<Unit> setBankCandidate(BankCandidate bankCandidate) {
        // The holder changes as soon as this method runs, not on subscription; the returned Single
        // only signals completion with Unit.
        this.cache.setBankCandidate(bankCandidate);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public boolean isBranchSelected() {
        return this.cache.getBankBranchCandidate() != null;
    }

    @Override
    public Single<BankBranchCandidate> getBankBranchCandidate() {
        // Same null rule as getBankCandidate: guard with isBranchSelected.
        return Single.just(this.cache.getBankBranchCandidate());
    }

    @Override
    public Single<Unit> setBankBranchCandidate(BankBranchCandidate bankBranchCandidate) {
        this.cache.setBankBranchCandidate(bankBranchCandidate);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<Unit> clear() {
        // Clearing happens immediately at call time, before anything subscribes.
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }
}
