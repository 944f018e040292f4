/*
 * Supplies the lazy presenter of the screen-lock settings screen: invoke asks the Koin container
 * reached through the stored component for a ScreenLockPresenter.
 */
package jp.torreza.android.ui.screenlock;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import screenlock3.ScreenLockPresenter;

public final class PresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public PresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The lookup passes no qualifier and no parameters, whatever the constructor received.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ScreenLockPresenter.class), null, null);
    }
}
