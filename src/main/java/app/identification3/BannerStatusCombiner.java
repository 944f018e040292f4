package app.identification3;

import io.reactivex.rxjava3.functions.BiFunction;

import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;

import kotlin.Unit;

/**
 * Pairs a press on the restriction banner with the latest send/receive restriction status: the
 * press carries nothing, so the status alone is passed on.
 */
public final class BannerStatusCombiner implements BiFunction<Unit, RestrictionStatus$SendReceive, RestrictionStatus$SendReceive> {
    public static final BannerStatusCombiner LATEST = new BannerStatusCombiner();

    private BannerStatusCombiner() {
    }

    @Override
    public RestrictionStatus$SendReceive apply(Unit press, RestrictionStatus$SendReceive status) {
        return status;
    }
}
