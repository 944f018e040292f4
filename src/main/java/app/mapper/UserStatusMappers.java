package app.mapper;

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
public final class UserStatusMappers {
    private UserStatusMappers() {
    }

    /** A load (currencies, signed in, net asset, user state) -> the user state. */
    public static final Function<Object, Object> TO_USER_STATUS = loaded -> ((Quadruple) loaded).getFourth();
}
