package jp.torreza.android.ui.tab;

import android.content.ComponentCallbacks;

import app.tab.observable.ScreenLockContract;

import w.f_2;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Lazy initializer for TabActivity.viewModel that resolves a ScreenLockContract from the given
 * component.
 */
public final class Initializer extends Lambda implements Function0 {
    public final ComponentCallbacks $this_viewModel;

    @Override
    public final Object invoke() {
        return f_2.j(this.$this_viewModel).a(Reflection.a(ScreenLockContract.class), null, null);
    }

    /**
     * qualifier and parameters are ignored. The lookup always passes null for both.
     */
    public Initializer(ComponentCallbacks componentCallbacks, gq.a_2 qualifier, Function0 parameters) {
        super(0);
        this.$this_viewModel = componentCallbacks;
    }
}
