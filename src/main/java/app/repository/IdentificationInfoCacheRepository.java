package app.repository;

import java.util.Objects;

import app.formstate.UserIdentificationInfoHolder;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Wraps UserIdentificationInfoHolder. Save and clear write at call time and return unit.
 */
public final class IdentificationInfoCacheRepository implements UserIdentificationInfoSource {
    public final UserIdentificationInfoHolder cache;

    public IdentificationInfoCacheRepository(UserIdentificationInfoHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public zd.m_2<Unit> clear() {
        this.cache.clear();
        return new ke.f_2<>(Unit.INSTANCE);
    }

    @Override
    public zd.m_2<UserIdentificationInfo> getIdentificationInfo() {
        UserIdentificationInfo info = this.cache.getInfo();
        // Throws NullPointerException when nothing is cached. Check hasIdentificationInfo first.
        Objects.requireNonNull(info);
        return new ke.f_2<>(info);
    }

    @Override
    public boolean hasIdentificationInfo() {
        return this.cache.getInfo() != null;
    }

    @Override
    public zd.m_2<Unit> saveIdentificationInfo(UserIdentificationInfo info) {
        this.cache.setInfo(info);
        return new ke.f_2<>(Unit.INSTANCE);
    }
}
