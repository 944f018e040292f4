/*
 * Function object that forwards each LendingStatusString it receives into the given BehaviorRelay.
 * The relay keeps the most recent segment selection, and the view model combines that value with
 * its other streams.
 */
package app.observer;

import com.jakewharton.rxrelay3.BehaviorRelay;

import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LendingStatusObserver extends Lambda implements Function1 {
    public final BehaviorRelay<LendingStatusString> statusRelay;

    public LendingStatusObserver(BehaviorRelay<LendingStatusString> statusRelay) {
        super(1);
        this.statusRelay = statusRelay;
    }

    @Override
    public Object invoke(Object value) {
        LendingStatusString status = (LendingStatusString) value;
        statusRelay.accept(status);
        return Unit.INSTANCE;
    }
}
