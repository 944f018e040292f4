/*
 * Holds one CurrencyObviLio in an ObviLioHolder. Save, read and clear are exposed as Singles, and
 * the presence check as a plain boolean.
 */
package app.repository;

import app.formstate.ObviLioHolder;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class ObviLioCacheRepository implements ObviLioStore {
    public final ObviLioHolder cache;

    public ObviLioCacheRepository(ObviLioHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Single<Unit> clear() {
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public boolean hasAddress() {
        return this.cache.getObviLio() != null;
    }

    @Override
    public Single<CurrencyObviLio> observeAddress() {
        // The holder's value is wrapped as read. Use hasAddress to find out whether anything is
        // held before reading.
        return new SingleJust<>(this.cache.getObviLio());
    }

    @Override
    public Single<Unit> saveAddress(CurrencyObviLio address) {
        // Replaces any held value at call time.
        this.cache.setObviLio(address);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
