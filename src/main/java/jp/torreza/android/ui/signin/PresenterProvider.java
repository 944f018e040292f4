/*
 * Supplies the lazy LoginPresenter of the sign-in screen by asking the Koin container reached
 * through the stored component on each invoke; the qualifier and parameter arguments are not
 * passed on.
 */
package jp.torreza.android.ui.signin;

import android.content.ComponentCallbacks;

import login.LoginPresenter;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(LoginPresenter.class), null, null);
    }

    public PresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
