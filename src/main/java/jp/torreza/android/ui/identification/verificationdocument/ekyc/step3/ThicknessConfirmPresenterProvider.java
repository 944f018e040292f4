package jp.torreza.android.ui.identification.verificationdocument.ekyc.step3;

import android.content.ComponentCallbacks;

import identification3.ThicknessConfirmContract;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import xk.a_2;

import yk.j_2;
import yk.v_2;

public final class ThicknessConfirmPresenterProvider extends j_2 implements a_2 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object k() {
        // Resolves a ThicknessConfirmContract by its class through the fragment passed in as
        // ComponentCallbacks. k() passes null for the trailing arguments.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(v_2.a(ThicknessConfirmContract.class), null, null);
    }

    /**
     * qualifier and function0 are accepted but never stored. The fragment passes null for both.
     */
    public ThicknessConfirmPresenterProvider(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, a_2 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
