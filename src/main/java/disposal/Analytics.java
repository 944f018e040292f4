/*
 * Offers one static helper that registers a Disposable with a CompositeDisposable and returns it;
 * the class cannot be instantiated.
 */
package disposal;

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
 * Keeps a subscription in the owner's CompositeDisposable (the addTo of RxKotlin), so clearing the owner ends it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Analytics {
    // Private, so the class is used only through its static method.
    private Analytics() {
    }

    // Returns the same disposable it was given, so the call can sit at the end of a subscribe
    // chain. If the composite has already been disposed, CompositeDisposable.add disposes the new
    // subscription at once instead of keeping it.
    public static io.reactivex.rxjava3.disposables.Disposable addTo(io.reactivex.rxjava3.disposables.Disposable disposable,
            io.reactivex.rxjava3.disposables.CompositeDisposable composite) {
        composite.add(disposable);
        return disposable;
    }
}
