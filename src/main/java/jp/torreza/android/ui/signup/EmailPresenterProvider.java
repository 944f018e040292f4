/*
 * Builds an EmailPresenter on demand from the Koin container reached through the stored component.
 * SignUpFragment wraps it in a synchronized Lazy, so this lookup runs once, on the first getValue.
 */
package jp.torreza.android.ui.signup;

import android.content.ComponentCallbacks;

import emailinput.EmailPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Lazily resolves the sign-up presenter for the given component.
public final class EmailPresenterProvider extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    public EmailPresenterProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.callbacks = callbacks;
    }

    @Override
    public final Object invoke() {
        // Resolves by Kotlin class, with a null qualifier and null parameters, so only the plain
        // EmailPresenter binding is used.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(EmailPresenter.class), null, null);
    }
}
