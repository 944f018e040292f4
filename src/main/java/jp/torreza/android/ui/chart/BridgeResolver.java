package jp.torreza.android.ui.chart;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.webview.ChartPresenter;

import xk.a_2;

import yk.j_2;
import yk.v_2;

// Looks up the ChartPresenter for the fragment's lazy delegate.
public final class BridgeResolver extends j_2 implements a_2 {
    public final ComponentCallbacks $this_inject;

    public BridgeResolver(ComponentCallbacks callbacks, gq.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = callbacks;
    }

    @Override
    public final Object k() {
        // The qualifier and parameters passed to the constructor are dropped. Lookup is by the
        // ChartPresenter class alone, with null for both.
        return ComponentCallbackExtKt.getKoin(this.$this_inject).get(v_2.a(ChartPresenter.class), null, null);
    }
}
