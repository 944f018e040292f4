package app.callbacks2;

import io.reactivex.rxjava3.functions.Function;
import results.Result;

/** Whatever passed the balance check, hands on the original result. */
public final class ResultMapper implements Function<Object, Result> {
    public final Result result;

    public ResultMapper(Result result) {
        this.result = result;
    }

    @Override
    public Result apply(Object ignored) {
        return result;
    }
}
