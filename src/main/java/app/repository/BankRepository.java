/*
 * Stores one selected Bank in a shared BankHolder and exposes it through Single-returning calls.
 * isBankSelected is a synchronous null check on that value.
 */
package app.repository;

import app.formstate.BankHolder;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class BankRepository implements BankSelectionRepository {
    public final BankHolder cache;

    public BankRepository(BankHolder bankHolder) {
        Intrinsics.checkNotNullParameter(bankHolder, "cache");
        this.cache = bankHolder;
    }

    @Override
    public boolean isBankSelected() {
        return this.cache.getBank() != null;
    }

    @Override
    public Single<Bank> getSelectedBank() {
        // Single.just rejects null in RxJava 3, so this throws if no bank has been set yet; guard
        // with isBankSelected.
        return Single.just(this.cache.getBank());
    }

    @Override
    public Single<Unit> setSelectedBank(Bank bank) {
        // The write is immediate; the returned Single just emits Unit.
        this.cache.setBank(bank);
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<Unit> clear() {
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }
}
