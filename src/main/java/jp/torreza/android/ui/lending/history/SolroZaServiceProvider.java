package jp.torreza.android.ui.lending.history;

import android.content.ComponentCallbacks;

import solroza.SolroZaPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.functions.Function0;

import org.koin.core.qualifier.Qualifier;

/**
 * Looks up the SolroZaPresenter from Koin through the given component. Each invoke is a new
 * lookup; the fragment's lazy makes it run once. Only the component is kept.
 */
public final class SolroZaServiceProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(SolroZaPresenter.class), null, null);
    }

    public SolroZaServiceProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
