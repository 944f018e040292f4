/*
 * Lazy initializer that resolves a ScreenViewModel from the Koin container reachable through the
 * given ComponentCallbacks; EditServerFragment uses it for its viewModel property.
 */
package jp.torreza.android.ui.account.editserver;

import android.content.ComponentCallbacks;

import app.bindings.ScreenViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class ScreenViewModelLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * Only the callbacks are kept; the qualifier and function0 arguments are dropped, so the
     * lookup is unqualified and has no parameters.
     */
    public ScreenViewModelLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
          super(0);
          callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Every invoke asks Koin again; the surrounding Lazy makes sure this happens once per
        // fragment instance.
        return ComponentCallbackExtKt.getKoin(callbacks)
                .get(Reflection.getOrCreateKotlinClass(ScreenViewModel.class), null, null);
    }
}
