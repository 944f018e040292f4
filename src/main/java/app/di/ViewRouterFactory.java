package app.di;

import identification3.ViewRouter;

import fq.Params;

import iq.Scope;

import xk.Function2;

import yk.Intrinsics;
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
