package app.filters;

import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

/**
 * Filters of the currency sort screen's move chain (SortCurrencyPresenter).
 */
public final class MoveFilters implements Predicate<SortOrder> {
    /**
     * Passes the saved sort order on only when it is the custom order, the one a drag on the sort
     * screen sets; only then does the price widget need to redraw in the new order.
     */
    public static final MoveFilters itemMoved = new MoveFilters();

    private MoveFilters() {
    }

    @Override
    public boolean test(SortOrder order) {
        return order == SortOrder.ORDER_CUSTOM;
    }
}
