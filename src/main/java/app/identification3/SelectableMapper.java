/*
 * A three-argument RxJava function that either packs its inputs into a Quadruple or ignores them,
 * chosen by the kind fixed at construction; QUADRUPLE_MAPPER and UNIT_MAPPER are the shared
 * instances.
 */
package app.identification3;

import java.util.List;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

import io.reactivex.rxjava3.functions.Function3;
import kotlin.Pair;
import kotlin.Unit;

public final class SelectableMapper implements Function3 {

    public static final SelectableMapper QUADRUPLE_MAPPER = new SelectableMapper(0);

    public static final SelectableMapper UNIT_MAPPER = new SelectableMapper(1);

    // 0 builds a Quadruple from the inputs, any other value yields Unit
    public final int kind;

    public SelectableMapper(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // The first argument must be a List, the second a SortOrder and the third a Pair
                // whose first and second parts fill the last two slots; any other type throws
                // ClassCastException.
                return new Quadruple((List) obj, (SortOrder) obj2, ((Pair) obj3).getFirst(), ((Pair) obj3).getSecond());
            default:
                return Unit.INSTANCE;
        }
    }
}
