package app.mappers;

import io.reactivex.rxjava3.functions.Function;

import jp.torreza.android.entity.domain.core.currency.Currency;

import kotlin.Pair;

/**
 * Marks a currency fetched by the 10-second refresh of the currency detail screen: the rate comes
 * paired with TRUE, where the first fetch of the screen pairs it with FALSE.
 */
public final class IntervalResultMapper implements Function<Currency, Pair<Currency, Boolean>> {
    public static final IntervalResultMapper INSTANCE = new IntervalResultMapper();

    private IntervalResultMapper() {
    }

    @Override
    public Pair<Currency, Boolean> apply(Currency currency) {
        return new Pair<>(currency, Boolean.TRUE);
    }
}
