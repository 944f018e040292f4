package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.functions.BiFunction;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Triple;

/**
 * CurrencyRateListMapper (kind 1): the stored currency order and sort order, zipped, with the
 * currencies given -> (order list, sort order, currencies), the Triple GarvaVexMapper kind 1 sorts.
 */
public final class GarvaVexCombiner implements BiFunction<Object, Object, Triple<Object, SortOrder, List<?>>> {
    public final List<?> currencies;

    public GarvaVexCombiner(List<?> currencies) {
        this.currencies = currencies;
    }

    @Override
    public Triple<Object, SortOrder, List<?>> apply(Object orderList, Object sortOrder) {
        return new Triple<>(orderList, (SortOrder) sortOrder, currencies);
    }
}
