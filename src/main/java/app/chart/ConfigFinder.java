/*
 * Works as a two-input RxJava combiner that picks, from a list of currency configs, the one whose
 * code matches the presenter's current currency code.
 */
package app.chart;

import java.util.List;

import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.functions.BiFunction;

public final class ConfigFinder implements BiFunction {
    public final TradeHomePresenter owner;

    @Override
    public final Object apply(Object obj, Object obj2) {
        TradeHomePresenter owner = this.owner;
        CurrencyConfig currencyConfig = (CurrencyConfig) obj;
        Iterable iterable = (List) obj2;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullExpressionValue(iterable, "currencyConfigs");
        // First config whose currency matches the presenter's, or null
        for (Object item : iterable) {
            // Matches on the codes' string values with null-tolerant equality. With duplicate
            // codes, the earliest entry in iteration order wins.
            if (Intrinsics.areEqual(((CurrencyConfig) item).code.getValue(), owner.getCurrencyCode().getValue())) {
                return (CurrencyConfig) item;
            }
        }
        return null;
    }

    public ConfigFinder(TradeHomePresenter owner) {
        this.owner = owner;
    }

}
