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
 * Maps of the chart list screen (app.chart.ChartPresenter).
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChartRefreshMappers {
    private ChartRefreshMappers() {
    }

    /** A load -> its net asset. */
    public static final Function<Object, Object> TO_ASSET_STATE = loaded -> ((Quadruple) loaded).getThird();

    /** Polled currencies -> (currencies, price animation on): polled prices show their rise or fall. */
    public static final Function<Object, Object> TO_LIST_UPDATE = list -> new Pair<>(list, Boolean.TRUE);
}
