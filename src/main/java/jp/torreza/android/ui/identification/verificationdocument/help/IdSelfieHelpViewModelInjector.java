/*
 * Supplies the HelpActionPresenter that IdentificationIdSelfieHelpFragment holds in a synchronized
 * lazy delegate, so invoke() runs at the first getValue(). It resolves the instance through the
 * Koin container of the stored ComponentCallbacks. The constructor's qualifier and parameters are
 * dropped, and the lookup uses null for both.
 */
package jp.torreza.android.ui.identification.verificationdocument.help;

import android.content.ComponentCallbacks;

import app.webview.nav.HelpActionPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class IdSelfieHelpViewModelInjector extends Lambda<HelpActionPresenter> implements Function0<HelpActionPresenter> {
    public final ComponentCallbacks callbacks;

    public IdSelfieHelpViewModelInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final HelpActionPresenter invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(HelpActionPresenter.class), null, null);
    }
}
