/*
 * Supplies the buy screen's view model for BuyFragment's lazy property: each invoke looks up
 * BuySellViewModel in the Koin container reached through the given component callbacks.
 */
package jp.torreza.android.ui.buysell;

import android.content.ComponentCallbacks;

import app.buyorder.BuySellViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class PresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    /**
     * The qualifier and parameters are not kept; the lookup passes null for both.
     */
    public PresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(BuySellViewModel.class), null, null);
    }
}
