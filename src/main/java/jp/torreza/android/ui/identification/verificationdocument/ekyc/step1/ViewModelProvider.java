package jp.torreza.android.ui.identification.verificationdocument.ekyc.step1;

import android.content.ComponentCallbacks;

import app.identification.kyc.DocumentShootingPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import yk.j_2;
import yk.v_2;

/**
 * Resolves the DocumentShootingPresenter for the given component. The qualifier and function0
 * arguments are accepted but never used.
 */
public final class ViewModelProvider extends j_2 implements xk.a_2 {
    public final ComponentCallbacks $this_viewModel;

    public ViewModelProvider(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, xk.a_2 function0) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }

    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(this.$this_viewModel).get(v_2.a(DocumentShootingPresenter.class), null, null);
    }
}
