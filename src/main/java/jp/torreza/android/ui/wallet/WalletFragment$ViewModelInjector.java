/*
 * Resolves WalletViewModel from the Koin container reached through a ComponentCallbacks, as the
 * initializer of WalletFragment's presenterLazy. Each invoke does a fresh container lookup, so the
 * lazy wrapper is what keeps the fragment on one instance.
 */
package jp.torreza.android.ui.wallet;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;

import app.wallet.WalletViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.qualifier.Qualifier;

public final class WalletFragment$ViewModelInjector extends Lambda implements Function0 {
    /**
     * Kept so the container is reached only when invoke runs, not at construction.
     */
    public final ComponentCallbacks componentCallbacks;

    @Override
    public final Object invoke() {
        return ComponentCallbackExtKt.getKoin(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WalletViewModel.class), null, null);
    }

    public WalletFragment$ViewModelInjector(ComponentCallbacks componentCallbacks, Qualifier qualifier, Function0 parameters) {
        super(0);
        this.componentCallbacks = componentCallbacks;
    }
}
