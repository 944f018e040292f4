/*
 * Resolves the convenience-store deposit confirmation presenter from the Koin container reachable
 * through the given component callbacks; the confirmation fragment wraps an instance in a lazy
 * delegate, so resolution waits until that delegate's first read.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore;

import android.content.ComponentCallbacks;

import app.deposit2.ConvenienceStoreDepositPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Arity 0 is passed to Lambda because invoke takes no arguments; only the component callbacks are
 * kept from the constructor.
 */
public final class ConfirmationViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ConfirmationViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier,
            Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Asks Koin for the presenter's Kotlin class with no qualifier and no parameters, so the
        // default definition registered for that type is returned.
        return ComponentCallbackExtKt.getKoin(callbacks).get(
                Reflection.getOrCreateKotlinClass(ConvenienceStoreDepositPresenter.class), null, null);
    }
}
