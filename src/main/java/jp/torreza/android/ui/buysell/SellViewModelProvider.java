/*
 * Supplies SellFeature instances for the sell screen's lazy viewModel: invoke resolves SellFeature
 * from the Koin container reached through the ComponentCallbacks passed in, with no qualifier and
 * no parameters. The qualifier and function arguments of the constructor are not stored.
 */
package jp.torreza.android.ui.buysell;

import android.content.ComponentCallbacks;

import app.buyorder.SellFeature;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class SellViewModelProvider extends Lambda implements Function0 {

    public final ComponentCallbacks receiver;
    @Override
    public final Object invoke() {
        // Each call resolves again through Koin. Only the SYNCHRONIZED lazy in SellFragment makes
        // it happen once.
        return ComponentCallbackExtKt.getKoin(receiver).get(Reflection.getOrCreateKotlinClass(SellFeature.class), null, null);
    }

    public SellViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // The argument 0 declares the arity of the Lambda, which matches Function0's no-argument
        // invoke.
        super(0);
        this.receiver = componentCallbacks;
    }
}
