package app.repository;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.SortOrder;
import kotlin.Pair;

/**
 * Puts a currency list in the stored sort order (chart list screen): descending and ascending sort
 * by the change rate (volatility percent), a currency without one last; the custom order keeps the
 * list as the repository gave it (the user's own order). The result is (sorted list, animation
 * flag).
 */
public final class SortedCurrencyListMapper implements Function<SortOrder, Pair<List<Currency>, Boolean>> {
    public final List<Currency> currencies;
    public final boolean showPriceAnimation;

    public SortedCurrencyListMapper(List currencies, boolean showPriceAnimation) {
        this.currencies = currencies;
        this.showPriceAnimation = showPriceAnimation;
    }

    @Override
    public Pair<List<Currency>, Boolean> apply(SortOrder order) {
        List<Currency> sorted = new ArrayList<>(currencies);
        Comparator<Currency> byChange = (a, b) -> {
            if (a.getVolatilityPercent() == null || b.getVolatilityPercent() == null) {
                return a.getVolatilityPercent() == null ? (b.getVolatilityPercent() == null ? 0 : 1) : -1;
            }
            return a.getVolatilityPercent().compareTo(b.getVolatilityPercent());
        };
        if (order == SortOrder.ORDER_ASCEND) {
            sorted.sort(byChange);
        } else if (order == SortOrder.ORDER_DESCEND) {
            sorted.sort((a, b) -> a.getVolatilityPercent() == null || b.getVolatilityPercent() == null
                    ? byChange.compare(a, b) : byChange.compare(b, a));
        }
        return new Pair<>(sorted, showPriceAnimation);
    }
}
