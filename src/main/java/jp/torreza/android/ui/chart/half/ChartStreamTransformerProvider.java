/*
 * Lazy initializer that fetches a ChartStreamTransformer from the Koin container reachable from a
 * ComponentCallbacks, such as a fragment, and is used as the fragment's presenter lazy.
 */
package jp.torreza.android.ui.chart.half;

import android.content.ComponentCallbacks;

import org.koin.core.qualifier.Qualifier;

import app.chart.flow.ChartStreamTransformer;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ChartStreamTransformerProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;


    @Override
    public final Object invoke() {
        // Asks Koin for the transformer's class with null qualifier and null parameters. Whether
        // each call returns a shared or a new instance depends on how the module declares it.
        return ComponentCallbackExtKt.getKoin(callbacks)
                         .get(Reflection.getOrCreateKotlinClass(ChartStreamTransformer.class),
                              null,
                              null);
    }

    public ChartStreamTransformerProvider(ComponentCallbacks componentCallbacks,
                                          Qualifier qualifier,
                                          Function0 parameters) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
