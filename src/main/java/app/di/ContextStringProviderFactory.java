/*
 * Creates a ContextStringProvider around the Android Context that Koin holds; it has no other
 * dependencies.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.storage.ContextStringProvider;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ContextStringProviderFactory extends Lambda<ContextStringProvider> implements Function2<Scope, ParametersHolder, ContextStringProvider> {
	public static final ContextStringProviderFactory INSTANCE = new ContextStringProviderFactory();
	/**
	 * Lambda arity 2, one slot for each invoke argument.
	 */
	public ContextStringProviderFactory() { super(2); }
	@Override
	public final ContextStringProvider invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// androidContext reads the Context registered when Koin was started on Android. Without
		// that registration this call throws instead of returning.
		return new ContextStringProvider(ModuleExtKt.androidContext(factory));
	}
}
