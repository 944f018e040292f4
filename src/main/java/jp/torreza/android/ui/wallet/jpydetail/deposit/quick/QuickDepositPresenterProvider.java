package jp.torreza.android.ui.wallet.jpydetail.deposit.quick;

import android.content.ComponentCallbacks;

import app.melvalia.deposit.DepositViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/** Looks up the deposit presenter through the component's container when the lazy value is first read. */
public final class QuickDepositPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * Runs on the first read of presenter$delegate. The lookup always uses null for the qualifier
     * and the parameters.
     */
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DepositViewModel.class), null, null);
    }

    /**
     * qualifier and parameters are accepted but not stored, so invoke() never uses them.
     */
    public QuickDepositPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
