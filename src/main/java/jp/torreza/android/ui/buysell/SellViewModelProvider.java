package jp.torreza.android.ui.buysell;

import android.content.ComponentCallbacks;

import app.buyorder.SellFeature;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import xk.a_2;

import yk.j_2;
import yk.v_2;

public final class SellViewModelProvider extends j_2 implements a_2 {

    public final ComponentCallbacks receiver;
    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(receiver).get(v_2.a(SellFeature.class), null, null);
    }

    /**
     * Only the receiver is kept. The qualifier and function0 arguments are dropped, and
     * SellFragment passes null for both.
     */
    public SellViewModelProvider(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, a_2 function0) {
        super(0);
        this.receiver = componentCallbacks;
    }
}
