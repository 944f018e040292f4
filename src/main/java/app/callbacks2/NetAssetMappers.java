package app.callbacks2;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Predicate;
import jp.torreza.android.entity.application.tuple.Quadruple;
import jp.torreza.android.entity.domain.core.chart.ChartUIType;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.exchange.asset.ExchangeNetAsset;
import jp.torreza.android.entity.domain.user.UserStatus;
import kotlin.Pair;
import kotlin.Unit;

/**
 * Net asset of the chart list screen (app.chart.ChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class NetAssetMappers {
    private NetAssetMappers() {
    }

    /** Only a signed-in user (true) has a net asset to poll. */
    public static final Predicate<Object> LOGGED_IN_ONLY = loggedIn -> (Boolean) loggedIn;

    /** A saved net asset setting only triggers reading it back. */
    public static final Function<Object, Object> TO_ASSET_RESULT = saved -> Unit.INSTANCE;

    /** A tap that hides or shows the net asset. */
    public static final Consumer<Object> HIDE_BALANCE_TRACKER = visible -> EventTracker.sendEvent$default(EventTracker.INSTANCE, AnalyticsEvent.TAP_ASSET_AMOUNT,
            ((Boolean) visible) ? "show" : "hide", "list", null, 8);
}
