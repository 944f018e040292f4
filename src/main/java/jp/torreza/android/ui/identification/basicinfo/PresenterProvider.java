/*
 * Supplies the IdentificationViewModel from the Koin container reachable through the given
 * component callbacks. It serves as a lazy initializer, so the lookup runs on first access.
 */
package jp.torreza.android.ui.identification.basicinfo;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import identification6.IdentificationViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    public PresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    // Resolves the presenter from the dependency container
    @Override
    public final Object invoke() {
        // The qualifier and parameters are passed as null, so the unqualified definition is
        // requested. Each invoke queries Koin again, and caching comes from the wrapping Lazy.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(IdentificationViewModel.class), null, null);
    }
}
