package streams;

import app.chart.flow.TradingChartPresenter;
import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Maps of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RefreshMaps {
    private RefreshMaps() {
    }

    /**
     * (rates, animation, stored sort order) -> (rates sorted in that order, animation): rise and fall
     * sort by the day's change (SortedCurrencyListMapper); the custom order keeps the rates' order.
     */
    public static final Function<Object, Object> LIST_UPDATE = triple -> {
        CurrencyRateList rates = (CurrencyRateList) ((Triple) triple).getFirst();
        jp.torreza.android.entity.domain.core.currency.SortOrder order = (jp.torreza.android.entity.domain.core.currency.SortOrder) ((Triple) triple).getThird();
        java.util.List jpy = new app.repository.SortedCurrencyListMapper(rates.getJpyRates(), false).apply(order).getFirst();
        java.util.List btc = new app.repository.SortedCurrencyListMapper(rates.getBtcRates(), false).apply(order).getFirst();
        return new Pair<>(new CurrencyRateList(jpy, btc), ((Triple) triple).getSecond());
    };

    /** The screen type button turns the shown type over (half chart <-> list). */
    public static final Function<Object, Object> UI_TYPE = type -> type == ChartUIType.HALF ? ChartUIType.LIST : ChartUIType.HALF;
}
