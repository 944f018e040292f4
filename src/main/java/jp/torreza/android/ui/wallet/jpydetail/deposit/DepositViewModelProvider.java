/*
 * Factory behind DepositFragment's lazy presenter. invoke takes the Koin container reachable from
 * the stored ComponentCallbacks and asks it for a DepositViewModel by class alone, passing no
 * qualifier and no parameters, so whatever Koin has bound for that class is returned.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit;

import android.content.ComponentCallbacks;

import app.deposit.DepositViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class DepositViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DepositViewModel.class), null, null);
    }

    public DepositViewModelProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
