/*
 * Supplies the HelpPresenter that IdentificationDocumentHelpFragment wraps in a lazy delegate.
 * invoke() asks the Koin container reached through the stored ComponentCallbacks for the instance
 * registered under that class. The qualifier and parameters given to the constructor are not kept,
 * and the lookup passes null for both.
 */
package jp.torreza.android.ui.identification.verificationdocument.help;

import android.content.ComponentCallbacks;

import app.webview.nav.HelpPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

public final class HelpViewModelInjector extends Lambda<HelpPresenter> implements Function0<HelpPresenter> {
    public final ComponentCallbacks callbacks;

    public HelpViewModelInjector(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final HelpPresenter invoke() {
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(HelpPresenter.class), null, null);
    }
}
