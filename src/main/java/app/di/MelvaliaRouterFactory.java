package app.di;

import app.melvalia.deposit.MelvaliaRouterImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class MelvaliaRouterFactory extends LambdaBase implements Function2<Scope, Params, MelvaliaRouterImpl> {
	public static final MelvaliaRouterFactory INSTANCE = new MelvaliaRouterFactory();
	public MelvaliaRouterFactory() { super(2); }
	@Override
	public final MelvaliaRouterImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// There are no dependencies. A new MelvaliaRouterImpl is returned per call, and Params goes
		// unused.
		return new MelvaliaRouterImpl();
	}
}
