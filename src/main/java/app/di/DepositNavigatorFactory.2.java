package app.di;

import app.deposit2.DepositNavigatorImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DepositNavigatorImplFactory extends Lambda<DepositNavigatorImpl> implements Function2<Scope, ParametersHolder, DepositNavigatorImpl> {
	public static final DepositNavigatorImplFactory INSTANCE = new DepositNavigatorImplFactory();
	public DepositNavigatorImplFactory() { super(2); }
	@Override
	public final DepositNavigatorImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// No scope lookups are needed. Every call creates a new DepositNavigatorImpl, and the
		// parameters are ignored.
		return new DepositNavigatorImpl();
	}
}
