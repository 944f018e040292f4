package jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth;

import android.content.ComponentCallbacks;

import brarovo.BraroVoPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/**
 * Resolves BraroVoPresenter through the given component. The qualifier and parameters are
 * unused, and null is passed for both.
 */
public final class PresenterInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(BraroVoPresenter.class), null, null);
    }

    public PresenterInitializer(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
