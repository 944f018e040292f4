/*
 * Turns a (signed in, user status) pair into whether the changed-documents notice is shown. apply
 * unboxes the first element as a Boolean and then checks the status's agreement state. The result
 * is a boxed Boolean returned as Object.
 */
package app.dispatch3;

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
 * The currency detail (TradeHomePresenter): (signed in, user status) from AssetStreamMapper kind 4 -> whether the changed-documents notice shows: only for a signed-in user who has not agreed to them.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class RatesUnitMapper implements Function<Object, Object> {
    // Holds no state, so this one shared instance can serve every subscriber.
    public static final RatesUnitMapper INSTANCE = new RatesUnitMapper();

    private RatesUnitMapper() {
    }

    @Override
    public Object apply(Object value) {
        Pair pair = (Pair) value;
        UserStatus status = (UserStatus) pair.getSecond();
        // The && short-circuits, so the status is read only for a signed-in user. (true, DISAGREE
        // status) gives true, (false, anything) gives false, and (true, null) gives false. A null
        // first element throws NullPointerException when it is unboxed.
        return (Boolean) pair.getFirst() && status != null && status.agreementStatus == AgreementStatus.DISAGREE;
    }
}
