/*
 * Returns Unit.INSTANCE for any three items; a non-Unit first item fails the cast, and the other
 * two are never read.
 */
package app.bindings;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Unit;

public final class UnitCombiner implements Function3 {
    public static final UnitCombiner INSTANCE = new UnitCombiner();

    @Override
    public final Object apply(Object first, Object second, Object third) {
        Unit unit = (Unit) first;
        return Unit.INSTANCE;
    }
}
