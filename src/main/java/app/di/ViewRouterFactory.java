/*
 * Returns a new ViewRouter from its no-argument constructor each time Koin calls it.
 */
package app.di;

import identification3.ViewRouter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewRouterFactory extends Lambda<ViewRouter> implements Function2<Scope, ParametersHolder, ViewRouter> {
	/**
	 * A shared, stateless function object.
	 */
	public static final ViewRouterFactory INSTANCE = new ViewRouterFactory();
	public ViewRouterFactory() { super(2); }
	@Override
	public final ViewRouter invoke(Scope factory, ParametersHolder it) {
		// Null-checks the scope and the holder even though neither is used.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		return new ViewRouter();
	}
}
