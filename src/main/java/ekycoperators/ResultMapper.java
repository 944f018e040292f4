package ekycoperators;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * The eKYC liveness screen's result as the screen shows it: (EkycInfo with its liveness id, user
 * identification info), passed on in that order.
 */
public final class ResultMapper implements Function<Object, Object> {
    public static final ResultMapper INSTANCE = new ResultMapper();

    private ResultMapper() {
    }

    @Override
    public Object apply(Object result) {
        Pair pair = (Pair) result;
        return new Pair<>(pair.getFirst(), pair.getSecond());
    }
}
