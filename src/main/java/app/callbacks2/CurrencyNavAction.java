package app.callbacks2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Triple;

/**
 * A step of the currency sort screen (ActionDispatcher kind 20): the currency list and the
 * rates-unit pair the step began with, joined with each chart layout the settings yield (list,
 * unit pair, layout).
 */
public final class CurrencyNavAction implements Function<Object, Triple<List<?>, Pair<?, ?>, Object>> {
    public final List<?> currencyList;
    public final Pair<?, ?> currentUnit;

    public CurrencyNavAction(List<?> currencyList, Pair<?, ?> currentUnit) {
        this.currencyList = currencyList;
        this.currentUnit = currentUnit;
    }

    @Override
    public Triple<List<?>, Pair<?, ?>, Object> apply(Object chartUiType) {
        return new Triple<>(currencyList, currentUnit, chartUiType);
    }
}
