package jp.torreza.android.ui.identification.verificationdocument.ekyc.step3;

import android.content.ComponentCallbacks;

import identification3.DocumentTypeContract;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ThicknessPresenterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    @Override
    public final Object invoke() {
        // Resolves a DocumentTypeContract by its class through the fragment passed in as
        // ComponentCallbacks. invoke() passes null for both of the trailing arguments.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(DocumentTypeContract.class), null, null);
    }

    /**
     * qualifier and function0 are accepted but never stored. The fragment passes null for both.
     */
    public ThicknessPresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
