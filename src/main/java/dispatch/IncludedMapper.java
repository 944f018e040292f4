package dispatch;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import results.Result;

/** Pairs the result with whether its currency is among the balances. */
public final class IncludedMapper implements Function<Boolean, Pair<Result, Boolean>> {
    public final Result result;

    public IncludedMapper(Result result) {
        this.result = result;
    }

    @Override
    public Pair<Result, Boolean> apply(Boolean included) {
        return new Pair<>(result, included);
    }
}
