/*
 * Creates a DefaultClientProvider configured by the ServerEnvironment bound in the Koin scope.
 */
package app.di;

import api2.DefaultClientProvider;

import app.webpage.ServerEnvironment;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A Kotlin function object of two arguments whose static INSTANCE is reused for every request.
 */
public final class DefaultClientProviderFactory extends Lambda<DefaultClientProvider> implements Function2<Scope, ParametersHolder, DefaultClientProvider> {
	public static final DefaultClientProviderFactory INSTANCE = new DefaultClientProviderFactory();
	public DefaultClientProviderFactory() { super(2); }
	@Override
	public final DefaultClientProvider invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// There is only one lookup: the ServerEnvironment bound without a qualifier. A missing
		// binding throws, and no provider is made.
		return new DefaultClientProvider((ServerEnvironment) factory.get(Reflection.getOrCreateKotlinClass(ServerEnvironment.class), null, null));
	}
}
