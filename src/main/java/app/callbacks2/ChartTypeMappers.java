/*
 * Two currency-detail mappers share one apply, picked by kind. Kind 0 flips the chart type shown
 * when the button is pressed. Kind 1 turns a currency config and a rates unit into whether buy and
 * sell are enabled. Both read a Pair, and any kind other than 0 takes the kind 1 path.
 */
package app.callbacks2;

import app.chart.TradeHomePresenter;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.application.tuple.Quintuple;
import jp.torreza.android.entity.domain.core.currency.CurrencyConfig;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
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
 * Maps of the currency detail (TradeHomePresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartTypeMappers implements Function<Object, Object> {
    /** (chart type shown, button flag) from AssetStreamMapper kind 1: the type turns over (line <-> candle). */
    public static final ChartTypeMappers FROM_BUTTON = new ChartTypeMappers(0);

    /**
     * (the currency's config, rates unit) from CurrencyStreamMapper2 kind 2 -> (buy on, sell on): a
     * tradable currency whose buying/selling by that unit is not restricted.
     */
    public static final ChartTypeMappers TO_CHART_STATE = new ChartTypeMappers(1);

    public final int kind;

    private ChartTypeMappers(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        if (kind == 0) {
            // Anything that is not LINE becomes LINE, whether it is CANDLE or null: (LINE, f)
            // gives (CANDLE, f) and (CANDLE, f) gives (LINE, f). The second element is passed on
            // untouched.
            return new Pair<>(pair.getFirst() == ChartType.LINE ? ChartType.CANDLE : ChartType.LINE, pair.getSecond());
        }
        CurrencyConfig config = (CurrencyConfig) pair.getFirst();
        CurrencyRatesUnit unit = (CurrencyRatesUnit) pair.getSecond();
        // A null unit gives -1. Otherwise the unit's ordinal is looked up to a case number: 1
        // reads the JPY restriction flags and 2 the BTC ones, and any other case leaves both
        // restrictions false.
        int i = unit == null ? -1 : TradeHomePresenter.WhenMappings.$SwitchMap$jp$torreza$android$entity$domain$core$currency$CurrencyRatesUnit[unit.ordinal()];
        boolean buyRestricted = i == 1 ? config.isBuyByJpyRestricted : i == 2 && config.isBuyByBtcRestricted;
        boolean sellRestricted = i == 1 ? config.isSellByJpyRestricted : i == 2 && config.isSellByBtcRestricted;
        // Tradability gates both sides, so a non-tradable config gives (false, false) whatever the
        // flags say. For example, a tradable config in case 1 with buy-by-JPY restricted and
        // sell-by-JPY not restricted gives (false, true).
        return new Pair<>(config.isTradable && !buyRestricted, config.isTradable && !sellRestricted);
    }
}
