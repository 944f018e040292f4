/*
 * Supplies the top fragment's presenter: invoke gets the Koin container from the stored component
 * and asks it for an IdentificationViewContract with null qualifier and null parameters. Each
 * invoke performs a new lookup, and the fragment's Lazy calls it only once.
 */
package jp.torreza.android.ui.identification.top;

import android.content.ComponentCallbacks;

import app.identification.IdentificationViewContract;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class TopPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public TopPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(IdentificationViewContract.class), null, null);
    }
}
