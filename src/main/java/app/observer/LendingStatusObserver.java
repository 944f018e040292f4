package app.observer;

import ac.b_2;

import jp.torreza.android.entity.domain.lending.ui.LendingStatusString;

import mk.o_2;

import xk.l_2;

import yk.j_2;

/**
 * Each received value is pushed into statusRelay. A non-LendingStatusString value throws
 * ClassCastException, and null passes the cast.
 */
public final class LendingStatusObserver extends j_2 implements l_2 {
    public final b_2<LendingStatusString> statusRelay;

    public LendingStatusObserver(b_2<LendingStatusString> statusRelay) {
        super(1);
        this.statusRelay = statusRelay;
    }

    @Override
    public Object q(Object value) {
        LendingStatusString status = (LendingStatusString) value;
        statusRelay.g(status);
        return o_2.a;
    }
}
