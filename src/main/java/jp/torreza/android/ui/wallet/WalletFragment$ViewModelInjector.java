package jp.torreza.android.ui.wallet;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.wallet.WalletViewModel;

import xk.a_2;

import yk.j_2;
import yk.v_2;

/**
 * Resolves WalletViewModel for presenterLazy from the given component callbacks. The qualifier and
 * parameters are accepted but never used.
 */
public final class WalletFragment$ViewModelInjector extends j_2 implements a_2 {
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(v_2.a(WalletViewModel.class), null, null);
    }

    public WalletFragment$ViewModelInjector(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, a_2 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
