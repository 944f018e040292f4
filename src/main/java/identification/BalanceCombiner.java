package identification;

import io.reactivex.rxjava3.functions.BiFunction;

/**
 * Sell button of the sell screen (app.buyorder.BuySellPresenter): (typed amount valid, latest rate update ok) -> the button is on only when both
 * hold.
 */
public final class BalanceCombiner implements BiFunction<Object, Object, Object> {
    public static final BalanceCombiner LATEST = new BalanceCombiner();

    private BalanceCombiner() {
    }

    @Override
    public Object apply(Object valid, Object rateOk) {
        return Boolean.TRUE.equals(valid) && Boolean.TRUE.equals(rateOk);
    }
}
