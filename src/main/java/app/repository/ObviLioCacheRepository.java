package app.repository;

import app.formstate.ObviLioHolder;
import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * One cached transfer address. saveAddress overwrites it, clear empties it, and hasAddress is a
 * plain null check.
 */
public final class ObviLioCacheRepository implements ObviLioStore {
    public final ObviLioHolder cache;

    public ObviLioCacheRepository(ObviLioHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public zd.m_2<Unit> clear() {
        this.cache.clear();
        return new ke.f_2<>(Unit.INSTANCE);
    }

    @Override
    public boolean hasAddress() {
        return this.cache.getObviLio() != null;
    }

    @Override
    public zd.m_2<CurrencyObviLio> observeAddress() {
        // Passes the holder's value as is, null included. hasAddress tells the two cases apart.
        return zd.m_2.e(this.cache.getObviLio());
    }

    @Override
    public zd.m_2<Unit> saveAddress(CurrencyObviLio address) {
        this.cache.setObviLio(address);
        return new ke.f_2<>(Unit.INSTANCE);
    }
}
