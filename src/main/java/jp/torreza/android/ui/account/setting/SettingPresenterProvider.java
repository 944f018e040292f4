/*
 * Supplies the SettingViewModel behind SettingFragment's lazy presenter by looking it up in the
 * Koin container reached from the given ComponentCallbacks. The qualifier and parameters arguments
 * are accepted but not stored, and the lookup passes null for both.
 */
package jp.torreza.android.ui.account.setting;

import android.content.ComponentCallbacks;

import app.settings.SettingViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class SettingPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public SettingPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(SettingViewModel.class), null, null);
    }
}
