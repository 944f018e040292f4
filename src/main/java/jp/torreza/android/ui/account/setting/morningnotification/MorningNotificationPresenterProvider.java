/*
 * Supplies the NotificationViewModel behind MorningNotificationFragment's lazy presenter by
 * looking it up in the Koin container reached from the given ComponentCallbacks. The qualifier and
 * parameters arguments are accepted but not stored, and the lookup passes null for both.
 */
package jp.torreza.android.ui.account.setting.morningnotification;

import android.content.ComponentCallbacks;

import app.settings2.NotificationViewModel;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class MorningNotificationPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks componentCallbacks;

    public MorningNotificationPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Each call makes a fresh container lookup; the fragment's Lazy makes it run at most once
        // per fragment.
        return ComponentCallbackExtKt.getKoin(this.componentCallbacks).get(Reflection.getOrCreateKotlinClass(NotificationViewModel.class), null, null);
    }
}
