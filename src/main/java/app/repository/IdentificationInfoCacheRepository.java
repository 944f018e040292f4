/*
 * Keeps UserIdentificationInfo in a UserIdentificationInfoHolder. Save and clear act at call time
 * and return completed Singles. Reading requires that info has been saved first.
 */
package app.repository;

import java.util.Objects;

import app.formstate.UserIdentificationInfoHolder;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class IdentificationInfoCacheRepository implements UserIdentificationInfoSource {
    public final UserIdentificationInfoHolder cache;

    public IdentificationInfoCacheRepository(UserIdentificationInfoHolder cache) {
        Intrinsics.checkNotNullParameter(cache, "cache");
        this.cache = cache;
    }

    @Override
    public Single<Unit> clear() {
        this.cache.clear();
        return new SingleJust<>(Unit.INSTANCE);
    }

    @Override
    public Single<UserIdentificationInfo> getIdentificationInfo() {
        UserIdentificationInfo info = this.cache.getInfo();
        // Throws NullPointerException at call time when nothing is held. Callers should check
        // hasIdentificationInfo first.
        Objects.requireNonNull(info);
        return new SingleJust<>(info);
    }

    @Override
    public boolean hasIdentificationInfo() {
        return this.cache.getInfo() != null;
    }

    @Override
    public Single<Unit> saveIdentificationInfo(UserIdentificationInfo info) {
        // Overwrites any info already held. The write happens when this method is called, not on
        // subscription.
        this.cache.setInfo(info);
        return new SingleJust<>(Unit.INSTANCE);
    }
}
