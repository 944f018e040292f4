/*
 * Builds an EmailConfirmPresenter on demand from the Koin container reached through the stored
 * component. EmailConfirmFragment wraps it in a synchronized Lazy, so this lookup runs only once,
 * on first use.
 */
package jp.torreza.android.ui.signup.email;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.signup.EmailConfirmPresenter;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the e-mail confirmation presenter for the given component.
public final class EmailConfirmPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public EmailConfirmPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves by Kotlin class with a null qualifier and null parameters, so only the
        // unqualified EmailConfirmPresenter binding is used.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(EmailConfirmPresenter.class), null, null);
    }
}
