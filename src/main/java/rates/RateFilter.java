package rates;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Rate state of the sell screen (app.buyorder.BuySellPresenter): passes a failed rate update (false), which turns the sell button off at once.
 */
public final class RateFilter implements Predicate<Object> {
    public static final RateFilter NON_EMPTY_RATE = new RateFilter();

    private RateFilter() {
    }

    @Override
    public boolean test(Object rateOk) {
        return !((Boolean) rateOk);
    }
}
