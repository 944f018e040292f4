/*
 * Lazily supplies the ScreenLockContract instance from the Koin container reachable through the
 * given ComponentCallbacks, and TabActivity wraps it in a synchronized lazy so the lookup runs
 * once, on first getValue.
 */
package jp.torreza.android.ui.tab;

import android.content.ComponentCallbacks;

import app.tab.observable.ScreenLockContract;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class Initializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ScreenLockContract.class), null, null);
    }

    /**
     * Only the callbacks are kept, and invoke always passes null qualifier and parameters to get,
     * whatever is given here; super(0) marks the lambda as taking no arguments.
     */
    public Initializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
