/*
 * Lazy initializer for WithdrawFragment's presenter: invoke() looks up a WithdrawPresenter in the
 * Koin container reachable from the stored ComponentCallbacks. It runs only when
 * viewModel$delegate is first read.
 */
package jp.torreza.android.ui.wallet.jpydetail.withdraw;

import android.content.ComponentCallbacks;

import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

import app.rensario.WithdrawPresenter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WithdrawViewModelLazy extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;

	@Override
	public final Object	invoke() {
		// The lookup passes no qualifier and no parameters; only callbacks from the constructor is
		// used.
		return ComponentCallbackExtKt.getKoin(this.callbacks).get(Reflection.getOrCreateKotlinClass(WithdrawPresenter.class),null,null);
	}

	public WithdrawViewModelLazy(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
	}
}
