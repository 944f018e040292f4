/*
 * Serves as the initializer of the fragment's synchronized Kotlin lazy and resolves ChartPresenter
 * from the Koin container reached through the given ComponentCallbacks.
 */
package jp.torreza.android.ui.chart;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.webview.ChartPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

// Looks up the ChartPresenter for the fragment's lazy delegate.
public final class ChartPresenterLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ChartPresenterLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // The synchronized lazy runs this once; Koin is asked for ChartPresenter with null
        // qualifier and null parameters.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(ChartPresenter.class), null, null);
    }
}
