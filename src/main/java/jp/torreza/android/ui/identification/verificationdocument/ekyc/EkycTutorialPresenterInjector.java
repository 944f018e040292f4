/*
 * Supplies an IdentificationContract instance on demand: each invoke finds the Koin container of
 * the stored component and requests that class with no qualifier and no parameters. The tutorial
 * fragment wraps it in a synchronized lazy, so the lookup runs once per fragment.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc;

import android.content.ComponentCallbacks;

import app.ekyc2.IdentificationContract;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/** Resolves the tutorial screen presenter from the dependency container of the given component. */
public final class EkycTutorialPresenterInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(IdentificationContract.class), null, null);
    }

    /**
     * Only the component is kept; invoke never reads the qualifier or parameters passed here.
     */
    public EkycTutorialPresenterInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
