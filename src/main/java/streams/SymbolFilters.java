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
 * Widget symbols and the changed-documents notice of the chart screen (TradingChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SymbolFilters {
    private SymbolFilters() {
    }

    /** (code, from widget): a symbol was handed over. */
    public static final Predicate<Object> SYMBOL_PRESENT = pair -> !((CurrencyCode) ((Pair) pair).getFirst()).getValue().isEmpty();

    /** (signed in, user status): a signed-in user who has not agreed to the changed documents sees the notice. */
    public static final Function<Object, Object> RELOAD_SYMBOL_RESULT = pair -> Boolean.TRUE.equals(((Pair) pair).getFirst())
            && ((UserStatus) ((Pair) pair).getSecond()).agreementStatus == AgreementStatus.DISAGREE;
}
