/*
 * Supplies AddressViewModel for the list fragment's Lazy: invoke takes the Koin instance reachable
 * from the stored ComponentCallbacks and asks it for AddressViewModel with no qualifier and no
 * parameters.
 */
package jp.torreza.android.ui.wallet.currencydetail.send.address;

import android.content.ComponentCallbacks;

import app.sendaddress.AddressViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

/**
 * Resolves the address list view model from the Koin container.
 */
public final class ViewModelLazy extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public ViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each invoke performs a fresh Koin lookup; the fragment's Lazy is what limits it to one
        // call.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AddressViewModel.class), null, null);
    }
}
