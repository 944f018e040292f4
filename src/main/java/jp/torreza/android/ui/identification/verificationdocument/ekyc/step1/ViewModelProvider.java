/*
 * Gives the fragment its presenter lazily: invoke asks the Koin container reached from the stored
 * component for a DocumentShootingPresenter, with no qualifier or parameters; the constructor's
 * qualifier and function arguments are ignored.
 */
package jp.torreza.android.ui.identification.verificationdocument.ekyc.step1;

import android.content.ComponentCallbacks;

import app.identification.kyc.DocumentShootingPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;

public final class ViewModelProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public ViewModelProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Koin throws when no DocumentShootingPresenter definition is registered.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DocumentShootingPresenter.class), null, null);
    }
}
