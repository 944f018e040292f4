/*
 * Hands Koin a new DepositViewImpl, built from its no-argument constructor, on every call.
 */
package app.di;

import app.deposit2.DepositViewImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositViewFactory extends Lambda<DepositViewImpl> implements Function2<Scope, ParametersHolder, DepositViewImpl> {
	/**
	 * It holds no fields besides itself, so one instance serves all calls.
	 */
	public static final DepositViewFactory INSTANCE = new DepositViewFactory();
	public DepositViewFactory() { super(2); }
	@Override
	public final DepositViewImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// No scope lookups happen; the view takes nothing bound in Koin here.
		return new DepositViewImpl();
	}
}
