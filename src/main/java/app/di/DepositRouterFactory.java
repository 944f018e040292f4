/*
 * Returns a new DepositRouterImpl built with no arguments, so nothing is looked up in the scope.
 */
package app.di;

import app.deposit2.DepositRouterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DepositRouterFactory extends Lambda<DepositRouterImpl> implements Function2<Scope, ParametersHolder, DepositRouterImpl> {
	public static final DepositRouterFactory INSTANCE = new DepositRouterFactory();
	public DepositRouterFactory() { super(2); }
	@Override
	public final DepositRouterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Each call constructs a separate router; no instance is kept here.
		return new DepositRouterImpl();
	}
}
