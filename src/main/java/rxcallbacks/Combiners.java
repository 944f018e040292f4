package rxcallbacks;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Combiners of MainTabPresenter that keep the second value: CREATE_WITH_RESULT pairs the create
 * trigger with the latest load result and keeps the result; LATEST_TAB_STATE pairs a resume or
 * back event with the latest user status and keeps the status.
 */
public final class Combiners implements BiFunction<Object, Object, Object> {
    public static final Combiners CREATE_WITH_RESULT = new Combiners();
    public static final Combiners LATEST_TAB_STATE = new Combiners();

    @Override
    public Object apply(Object trigger, Object latest) {
        return latest;
    }
}
