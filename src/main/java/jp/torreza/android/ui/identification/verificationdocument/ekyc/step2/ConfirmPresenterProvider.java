package jp.torreza.android.ui.identification.verificationdocument.ekyc.step2;

import android.content.ComponentCallbacks;

import ekyc.LivenessPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import xk.a_2;

import yk.j_2;
import yk.v_2;

public final class ConfirmPresenterProvider extends j_2 implements a_2 {

    public final ComponentCallbacks callbacks;

    /**
     * Resolves a LivenessPresenter by its class through the fragment passed in as
     * ComponentCallbacks. k() passes null for both of the trailing arguments.
     */
    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(v_2.a(LivenessPresenter.class), null, null);
    }

    /**
     * qualifier and function0 are accepted but never stored. The fragment passes null for both.
     */
    public ConfirmPresenterProvider(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, a_2 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
