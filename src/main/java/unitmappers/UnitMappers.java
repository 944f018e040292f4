package unitmappers;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/** TO_UNIT turns any value into Unit (a reload trigger). */
public final class UnitMappers implements Function<Object, Unit> {
    public static final UnitMappers TO_UNIT = new UnitMappers();

    @Override
    public Unit apply(Object value) {
        return Unit.INSTANCE;
    }
}
