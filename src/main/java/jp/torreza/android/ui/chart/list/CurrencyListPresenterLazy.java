/*
 * Creates the fragment's presenter lazily: invoke gets the Koin instance tied to the stored
 * ComponentCallbacks and asks it for a CurrencyListPresenter, passing null for the qualifier and
 * the parameters.
 */
package jp.torreza.android.ui.chart.list;

import android.content.ComponentCallbacks;

import app.chart.CurrencyListPresenter;

import kotlin.jvm.functions.Function0;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class CurrencyListPresenterLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(CurrencyListPresenter.class), null, null);
    }

    public CurrencyListPresenterLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.callbacks = componentCallbacks;
    }
}
