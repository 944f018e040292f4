package transform;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

/**
 * Mapper of MainTabPresenter: CREATE_EVENT turns the result of the session refresh into the Unit
 * that starts each tab state stream.
 */
public final class TabStateMapper implements Function<Object, Unit> {
    public static final TabStateMapper CREATE_EVENT = new TabStateMapper();

    @Override
    public Unit apply(Object value) {
        return Unit.INSTANCE;
    }
}
