package app.repository;

import java.util.Objects;

import app.formstate.UserIdentificationInfoHolder;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * Wraps UserIdentificationInfoHolder. Save and clear write at call time and return unit.
 */
public final class IdentificationInfoCacheRepository implements UserIdentificationInfoSource {
    public final UserIdentificationInfoHolder cache;

    public IdentificationInfoCacheRepository(UserIdentificationInfoHolder cache) {
        yk.h_2.e(cache, "cache");
        this.cache = cache;
    }

    @Override
    public zd.m_2<mk.o_2> clear() {
        this.cache.clear();
        return new ke.f_2<>(mk.o_2.a);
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
    public zd.m_2<mk.o_2> saveIdentificationInfo(UserIdentificationInfo info) {
        this.cache.setInfo(info);
        return new ke.f_2<>(mk.o_2.a);
    }
}
