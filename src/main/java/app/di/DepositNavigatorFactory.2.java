package app.di;

import app.deposit2.DepositNavigatorImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class DepositNavigatorFactory extends LambdaBase implements Function2<Scope, Params, DepositNavigatorImpl> {
	public static final DepositNavigatorFactory INSTANCE = new DepositNavigatorFactory();
	public DepositNavigatorFactory() { super(2); }
	@Override
	public final DepositNavigatorImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// No scope lookups are needed. Every call creates a new DepositNavigatorImpl, and the
		// Params value is ignored.
		return new DepositNavigatorImpl();
	}
}
