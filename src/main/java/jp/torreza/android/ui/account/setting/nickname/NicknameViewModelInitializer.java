/*
 * Supplies the NicknameDialog's lazy view model: each invoke asks the Koin container reached
 * through the stored ComponentCallbacks for a NicknameViewModel, with no qualifier and no
 * parameters.
 */
package jp.torreza.android.ui.account.setting.nickname;

import android.content.ComponentCallbacks;

import app.nickname.NicknameViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class NicknameViewModelInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public NicknameViewModelInitializer(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        // Arity 0 matches Function0, so Kotlin callers treat it as a no-argument function.
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(NicknameViewModel.class), null, null);
    }
}
