package app.veldaria.ui;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import app.chart.ChartDetailState;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.chart.ChartType;
import jp.torreza.android.entity.domain.core.currency.Currency;
import jp.torreza.android.entity.domain.core.currency.CurrencyRateList;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.AgreementStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;

/**
 * Polling of the chart detail screen (TradeHomePresenter): rates that hold currencies.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RateFilter implements Predicate<Object> {
    public static final RateFilter INSTANCE = new RateFilter();

    private RateFilter() {
    }

    @Override
    public boolean test(Object rates) {
        return !((CurrencyRateList) rates).getJpyRates().isEmpty() || !((CurrencyRateList) rates).getBtcRates().isEmpty();
    }
}
