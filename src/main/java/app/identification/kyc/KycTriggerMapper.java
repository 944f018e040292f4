package app.identification.kyc;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Replaces each result of the KYC additional document screen's save step with the trigger that
 * started it, so the step's stream carries the trigger on (IdentificationCallback kind 6).
 */
public final class KycTriggerMapper implements Function<Object, Unit> {
    public final Unit trigger;

    public KycTriggerMapper(Unit trigger) {
        this.trigger = trigger;
    }

    @Override
    public Unit apply(Object result) {
        return this.trigger;
    }
}
