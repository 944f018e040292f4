/*
 * Supplies the lazy settings object of the screen-lock settings screen: invoke asks the Koin
 * container reached through the stored component for a ScreenLockContract, with no qualifier or
 * parameters.
 */
package jp.torreza.android.ui.screenlock;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.tab.observable.ScreenLockContract;

public final class SettingsProvider extends Lambda implements Function0 {
    public SettingsProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ScreenLockContract.class), null, null);
    }

    /**
     * The component whose Koin container is searched on each invoke.
     */
    public final ComponentCallbacks callbacks;
}
