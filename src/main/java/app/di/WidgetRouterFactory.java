/*
 * Supplies a new WidgetRouterImpl, built with no arguments, on every Koin resolution.
 */
package app.di;

import app.draberex.WidgetRouterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class WidgetRouterFactory extends Lambda<WidgetRouterImpl> implements Function2<Scope, ParametersHolder, WidgetRouterImpl> {
	/**
	 * One stateless function object serves all calls.
	 */
	public static final WidgetRouterFactory INSTANCE = new WidgetRouterFactory();
	public WidgetRouterFactory() { super(2); }
	@Override
	public final WidgetRouterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// There are no scope lookups, and each caller gets its own router.
		return new WidgetRouterImpl();
	}
}
