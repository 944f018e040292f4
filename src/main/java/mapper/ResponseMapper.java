package mapper;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

/**
 * Unit switch of the sell screen (app.buyorder.BuySellPresenter): (typed text, new unit) -> the new
 * unit, which the screen's unit relay then holds.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public static final ResponseMapper RATES_UNIT = new ResponseMapper();

    private ResponseMapper() {
    }

    @Override
    public Object apply(Object pair) {
        return ((Pair) pair).getSecond();
    }
}
