/*
 * Consumer that writes into a BehaviorRelay, with type choosing how the incoming value becomes the
 * relay's next value. Types 1, 2 and any other value forward it as-is, and type 0 replaces it with
 * TRUE. Types 3 and 4 ignore it and re-emit the relay's current value, and type 3 also logs an
 * analytics event first.
 */
package app.identification.agreement;

import com.jakewharton.rxrelay3.BehaviorRelay;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType;

import kotlin.Unit;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.tab.observable.ScreenLockContract;

import io.reactivex.rxjava3.functions.Consumer;

public final class SubjectConsumer implements Consumer {
    public final int type;

    public SubjectConsumer(BehaviorRelay behaviorRelay, int i2) {
        this.type = i2;
        this.relay = behaviorRelay;
    }

    public final BehaviorRelay relay;

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                BehaviorRelay behaviorRelay = this.relay;
                Boolean bool = (Boolean) obj;
                // Whatever the incoming Boolean is, the relay is set to TRUE.
                behaviorRelay.accept(Boolean.TRUE);
                return;
            case 1:
                this.relay.accept((String) obj);
                return;
            case 2:
                this.relay.accept((ScreenLockContract.ScreenLockViewData) obj);
                return;
            case 3:
                BehaviorRelay behaviorRelay2 = this.relay;
                Unit unit = (Unit) obj;
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_DEPOSIT_SESSION, null, null, null, 14);
                // Re-emitting the held value notifies subscribers again without changing the
                // value.
                behaviorRelay2.accept(behaviorRelay2.getValue());
                return;
            case 4:
                BehaviorRelay behaviorRelay3 = this.relay;
                Unit unit2 = (Unit) obj;
                behaviorRelay3.accept(behaviorRelay3.getValue());
                return;
            default:
                this.relay.accept((BankAccountType) obj);
                return;
        }
    }
}
