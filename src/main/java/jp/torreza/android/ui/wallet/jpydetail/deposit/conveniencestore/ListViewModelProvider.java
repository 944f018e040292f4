/*
 * Resolves the convenience-store list presenter from the Koin container reachable through the
 * given component callbacks; ConvenienceStoreListFragment holds it in a synchronized lazy
 * delegate, so the lookup runs on that delegate's first read.
 */
package jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore;

import android.content.ComponentCallbacks;

import app.deposit2.DepositMenuPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Declared with arity 0 for the argument-free invoke; only the component callbacks are kept from
 * the constructor.
 */
public final class ListViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ListViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier,
            Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Requests the presenter's Kotlin class with no qualifier and no parameters, so Koin
        // returns the definition registered for that type without a name.
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(DepositMenuPresenter.class),
                null, null);
    }
}
