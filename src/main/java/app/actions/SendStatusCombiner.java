package app.actions;

import io.reactivex.rxjava3.functions.BiFunction;

import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;

import kotlin.Unit;

/**
 * Pairs a send button press with the latest send/receive restriction status of the currency detail
 * screen: the press carries nothing, so the status alone is passed on.
 */
public final class SendStatusCombiner implements BiFunction<Unit, RestrictionStatus$SendReceive, RestrictionStatus$SendReceive> {
    public static final SendStatusCombiner LATEST = new SendStatusCombiner();

    private SendStatusCombiner() {
    }

    @Override
    public RestrictionStatus$SendReceive apply(Unit press, RestrictionStatus$SendReceive status) {
        return status;
    }
}
