package jp.torreza.android.ui.wallet.jpydetail.deposit.quick;

import android.content.ComponentCallbacks;

import app.melvalia.deposit.DepositViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import xk.a_2;

import yk.j_2;
import yk.v_2;

/** Looks up the deposit presenter through the component's container when the lazy value is first read. */
public final class QuickDepositPresenterProvider extends j_2 implements a_2 {
    public final ComponentCallbacks callbacks;

    /**
     * Runs on the first read of presenter$delegate. The lookup always uses null for the qualifier
     * and the parameters.
     */
    @Override
    public final Object k() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(v_2.a(DepositViewModel.class), null, null);
    }

    /**
     * qualifier and parameters are accepted but not stored, so k() never uses them.
     */
    public QuickDepositPresenterProvider(ComponentCallbacks callbacks, gq.a_2 qualifier, a_2 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
