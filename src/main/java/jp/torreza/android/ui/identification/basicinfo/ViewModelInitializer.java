/*
 * Supplies the fragment's IdentityBinder by asking the Koin instance reachable from the stored
 * ComponentCallbacks for that class, and it is used as the initializer of the fragment's
 * synchronized lazy view model.
 */
package jp.torreza.android.ui.identification.basicinfo;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import identification6.IdentityBinder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public ViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Invoked by the owning Lazy on first access; passing null for both the qualifier and the
        // parameters selects Koin's default definition for IdentityBinder.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(IdentityBinder.class), null, null);
    }
}
