/*
 * Kotlin function object that logs a CHANGE_NET_ASSET_RATE analytics event with the label
 * "currency_list" on every call and returns Unit. WalletPresenter subscribes it to each resume
 * after the first.
 */
package app.wallet;

import analytics.AnalyticsEvent;
import analytics.EventTracker;
import jp.torreza.android.entity.domain.wallet.WalletHistoryTerm;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class RateChangeTracker extends Lambda implements Function1 {

    public static final RateChangeTracker INSTANCE = new RateChangeTracker();

    @Override
    public Object invoke(Object p1) {
        WalletHistoryTerm term = (WalletHistoryTerm) p1;
        EventTracker.track$default(
                EventTracker.INSTANCE,
                AnalyticsEvent.CHANGE_NET_ASSET_RATE,
                "currency_list",
                null,
                null,
                12
        );
        return Unit.INSTANCE;
    }

    public RateChangeTracker() {
        // Arity 1 matches Function1. The argument is cast to WalletHistoryTerm but never read, so
        // an argument of another type throws ClassCastException.
        super(1);
    }

}
