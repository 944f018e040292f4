/*
 * Supplies a WebViewPresenter on demand: invoke asks the Koin container reached through the stored
 * ComponentCallbacks for that class. WebViewFragment keeps one in a synchronized Lazy, so the
 * lookup runs on its first access.
 */
package jp.torreza.android.ui.webview;

import android.content.ComponentCallbacks;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import kotlin.jvm.functions.Function0;
import org.koin.core.qualifier.Qualifier;
import app.webview2.WebViewPresenter;

public final class WebViewPresenterInitializer extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public WebViewPresenterInitializer(ComponentCallbacks callbacks, Qualifier scope, Function0 function0) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.callbacks;
        // The null qualifier and null parameters select the unqualified WebViewPresenter
        // definition.
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WebViewPresenter.class), null, null);
    }
}
