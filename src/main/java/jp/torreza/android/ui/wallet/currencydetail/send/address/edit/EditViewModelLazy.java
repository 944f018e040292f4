/*
 * Supplies EditAddressViewModel for the edit fragment's Lazy by asking the Koin instance reachable
 * from the stored ComponentCallbacks for that class, with no qualifier and no parameters.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address.edit;

import android.content.ComponentCallbacks;

import daldanor.EditAddressViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the edit address view model from the Koin container.
 */
public final class EditViewModelLazy extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public EditViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Every invoke repeats the lookup; only the fragment's SYNCHRONIZED Lazy limits it to a
        // single call.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(EditAddressViewModel.class), null, null);
    }
}
