package jp.torreza.android.ui.identification.agreementdocuments;

import app.identification.agreement.AgreementPresenter;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import yk.j_2;
import yk.v_2;

/**
 * Supplies the fragment's lazy presenter field. It asks for an AgreementPresenter by its class
 * through the given ComponentCallbacks.
 */
public final class PresenterFactory extends j_2 implements xk.a_2 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(v_2.a(AgreementPresenter.class), null, null);
    }

    public PresenterFactory(ComponentCallbacks callbacks, gq.a_2 qualifier, xk.a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
