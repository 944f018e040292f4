/*
 * Supplies an EkycHelpPresenter on demand: each invoke finds the Koin container of the stored
 * component and requests that class with no qualifier and no parameters. The help fragment wraps
 * it in a synchronized lazy, so the lookup runs once per fragment.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc;

import android.content.ComponentCallbacks;

import app.ekyc2.EkycHelpPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

/** Resolves the help screen presenter from the dependency container of the given component. */
public final class EkycHelpPresenterInjector extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(callbacks).get(Reflection.getOrCreateKotlinClass(EkycHelpPresenter.class), null, null);
    }

    /**
     * Only the component is kept; invoke never reads the qualifier or parameters passed here.
     */
    public EkycHelpPresenterInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }
}
