package jp.torreza.android.ui.identification.verificationdocument.ekyc.step2;

import android.content.ComponentCallbacks;

import ekyc.LivenessPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class ConfirmPresenterProvider extends Lambda implements Function0 {

    public final ComponentCallbacks callbacks;

    /**
     * Resolves a LivenessPresenter by its class through the fragment passed in as
     * ComponentCallbacks. invoke() passes null for both of the trailing arguments.
     */
    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(LivenessPresenter.class), null, null);
    }

    /**
     * qualifier and function0 are accepted but never stored. The fragment passes null for both.
     */
    public ConfirmPresenterProvider(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }
}
