/*
 * Filters and orders currency lists as an RxJava Function whose input shape depends on kind. Kind
 * 0 takes a Quadruple of order list, SortOrder and two currency lists, and emits a Pair of both
 * lists, each filtered and then sorted. Any other kind takes a Triple of order list, SortOrder and
 * one currency list, and emits that list filtered and sorted. The filter rule is the same for all
 * three lists.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.List;

import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.SortOrder;

import app.ui.util.ListSortKt;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.jvm.internal.Intrinsics;

public final class GarvaVexMapper implements Function {
    public final int kind;
    /**
     * When true, every currency is kept. When false, currencies whose code reports
     * isUnsupportedRegularMarketplace are dropped before sorting.
     */
    public final boolean notOnlyAvailable;

    @Override
    public final Object apply(Object value) {
        switch (this.kind) {
            case 0: {
                boolean notOnlyAvailable = this.notOnlyAvailable;
                Quadruple quadruple = (Quadruple) value;
                List orderList = (List) quadruple.first;
                SortOrder sortOrder = (SortOrder) quadruple.second;
                Iterable firstCurrencies = (List) quadruple.third;
                Iterable secondCurrencies = (List) quadruple.fourth;
                ArrayList availableCurrencies = new ArrayList<>();
                for (Object element : firstCurrencies) {
                    Currency currency = (Currency) element;
                    // Example with notOnlyAvailable false: codes A and B, where only B is
                    // unsupported, leave [A]. With true, both stay.
                    if (notOnlyAvailable || !currency.code.isUnsupportedRegularMarketplace()) {
                        availableCurrencies.add(element);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(orderList, "orderList");
                Intrinsics.checkNotNullExpressionValue(sortOrder, "sortOrder");
                // Filtering runs first, so sortByOrder only sees the kept currencies. orderList
                // and sortOrder are checked for null just before this call.
                List sortedFirst = ListSortKt.sortByOrder(availableCurrencies, orderList, sortOrder, CurrencyCodeSelector.INSTANCE, CurrencyFieldSelector.INSTANCE);

                ArrayList availableSecond = new ArrayList<>();
                for (Object element : secondCurrencies) {
                    Currency currency = (Currency) element;
                    if (notOnlyAvailable || !currency.code.isUnsupportedRegularMarketplace()) {
                        availableSecond.add(element);
                    }
                }

                // The second list is keyed by CurrencyCodeSelector2 rather than
                // CurrencyCodeSelector. Both lists share orderList, sortOrder and
                // CurrencyFieldSelector.
                List sortedSecond = ListSortKt.sortByOrder(availableSecond, orderList, sortOrder, CurrencyCodeSelector2.INSTANCE, CurrencyFieldSelector.INSTANCE);
                // The pair follows the Quadruple's order: the third element comes first and the
                // fourth second.
                return new Pair<>(sortedFirst, sortedSecond);
            }
            default: {
                boolean notOnlyAvailable = this.notOnlyAvailable;
                Triple triple = (Triple) value;
                List orderList = (List) triple.getFirst();
                SortOrder sortOrder = (SortOrder) triple.getSecond();
                Iterable allCurrencies = (List) triple.getThird();
                // Unlike kind 0, this branch null-checks the currency list itself before iterating
                // it.
                Intrinsics.checkNotNullExpressionValue(allCurrencies, "currencies");
                ArrayList availableCurrencies = new ArrayList<>();
                for (Object element : allCurrencies) {
                    Currency currency = (Currency) element;
                    if (notOnlyAvailable || !currency.code.isUnsupportedRegularMarketplace()) {
                        availableCurrencies.add(element);
                    }
                }

                Intrinsics.checkNotNullExpressionValue(orderList, "orderList");
                Intrinsics.checkNotNullExpressionValue(sortOrder, "sortOrder");
                return ListSortKt.sortByOrder(availableCurrencies, orderList, sortOrder, CurrencyCodeSelector.INSTANCE, CurrencyFieldSelector.INSTANCE);
            }
        }
    }

    public GarvaVexMapper(boolean notOnlyAvailable, int kind) {
        this.kind = kind;
        this.notOnlyAvailable = notOnlyAvailable;
    }
}
