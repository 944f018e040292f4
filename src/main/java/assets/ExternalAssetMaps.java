/*
 * Holds one stateless RxJava function that maps taps to a new shown state: each call negates the
 * Boolean it gets, so true yields false and false yields true. The constant is shared and keeps
 * nothing between calls. A null input throws when it is unboxed, and a non-Boolean input fails the
 * cast.
 */
package assets;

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
 * Net asset button of the chart screen (TradingChartPresenter): the tap turns the shown state over.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ExternalAssetMaps {
    // Private so that the class is never instantiated; it only carries its static function.
    private ExternalAssetMaps() {
    }

    /** Shown now (Boolean) -> shown after the tap. */
    public static final Function<Object, Object> EXTERNAL_ASSET_PRESS = visible -> !((Boolean) visible);
}
