/*
 * Supplies the IdentificationPresenter for a component's lazy field. Each invoke asks the Koin
 * container reached through the given ComponentCallbacks for that class, with no qualifier and no
 * parameters, and returns it as Object for the caller to cast.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument;

import android.content.ComponentCallbacks;

import identification4.IdentificationPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class PresenterProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    public PresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(IdentificationPresenter.class), null, null);
    }
}
