package combine;

import io.reactivex.rxjava3.functions.BiFunction;

/** LATEST pairs a trigger with the latest value of another stream and keeps that value. */
public final class Combiners implements BiFunction<Object, Object, Object> {
    public static final Combiners LATEST = new Combiners();

    @Override
    public Object apply(Object trigger, Object latest) {
        return latest;
    }
}
