package jp.torreza.android.ui.identification.verificationdocument.ekyc;

import android.content.ComponentCallbacks;

import app.ekyc2.EkycHelpPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import xk.a_2;

import yk.j_2;
import yk.v_2;

/** Resolves the help screen presenter from the dependency container of the given component. */
public final class EkycHelpPresenterInjector extends j_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object k() {
        // Resolves by class only. The qualifier and parameters given to the constructor are never
        // stored, so both are passed as null here.
        return ComponentCallbackExtKt.getKoin(callbacks).get(v_2.a(EkycHelpPresenter.class), null, null);
    }

    public EkycHelpPresenterInjector(ComponentCallbacks callbacks, gq.a_2 qualifier, a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
