/*
 * Lazy initializer that resolves an AccountMenuPresenter from the Koin container reachable through
 * the given ComponentCallbacks; AccountFragment uses it for its viewModel property.
 */
package jp.torreza.android.ui.account;

import android.content.ComponentCallbacks;

import app.callback.AccountMenuPresenter;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class AccountMenuPresenterLazy extends Lambda implements Function0 {
    public final ComponentCallbacks callbacks;

    /**
     * The qualifier and function0 arguments are accepted but never stored, so the lookup always
     * runs with no qualifier and no parameters.
     */
    public AccountMenuPresenterLazy(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 function0) {
        super(0);
        this.callbacks = componentCallbacks;
    }

    @Override
    public final Object invoke() {
        // Each invoke does a fresh Koin lookup; caching comes from the Lazy that wraps this
        // function.
        return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(AccountMenuPresenter.class), null, null);
    }
}
