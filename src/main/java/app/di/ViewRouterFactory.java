package app.di;

import identification3.ViewRouter;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class ViewRouterFactory extends LambdaBase implements Function2<Scope, Params, ViewRouter> {
	public static final ViewRouterFactory INSTANCE = new ViewRouterFactory();
	public ViewRouterFactory() { super(2); }
	@Override
	public final ViewRouter invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Returns a new ViewRouter each time without touching the scope. The arguments serve only
		// the null checks.
		return new ViewRouter();
	}
}
