package app.di;

import app.draberex.WidgetRouterImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class WidgetRouterFactory extends LambdaBase implements Function2<Scope, Params, WidgetRouterImpl> {
	public static final WidgetRouterFactory INSTANCE = new WidgetRouterFactory();
	public WidgetRouterFactory() { super(2); }
	@Override
	public final WidgetRouterImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// This has no dependencies and does not use Params. Every call yields a separate
		// WidgetRouterImpl instance.
		return new WidgetRouterImpl();
	}
}
