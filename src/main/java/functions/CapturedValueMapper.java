package functions;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Pair;

/**
 * Pairs the value captured at construction with each value it maps, captured value first. Kind 2
 * (ActionDispatcher kind 13, the lending detail's auto-lending switch): the switch's new state
 * with the answer of the confirmation dialog, as ValueCombiner's lendingApplyIdTriple reads them.
 */
public final class CapturedValueMapper implements Function<Object, Object> {
    public final Object value;
    public final int kind;

    public CapturedValueMapper(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object apply(Object mapped) {
        return new Pair<>(this.value, mapped);
    }
}
