/*
 * Supplies the DocumentSelectViewModel for the domestic selection fragment's lazy presenter field.
 * Each invoke asks the Koin container reached through the given ComponentCallbacks for that class,
 * with no qualifier and no parameters, and returns it as Object for the caller to cast.
 */
package jp.torreza.android.ui.identification.verificationdocument.selectdocument;

import android.content.ComponentCallbacks;

import app.identification.document.DocumentSelectViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class DocumentSelectPresenterProvider extends Lambda<Object> implements Function0<Object> {
    public final ComponentCallbacks callbacks;

    public DocumentSelectPresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DocumentSelectViewModel.class), null, null);
    }
}
