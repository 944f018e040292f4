package app.di;

import androidx.biometric.ContextResolver;

import app.storage.ContextStringProvider;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;

public final class ContextStringProviderFactory extends LambdaBase implements Function2<Scope, Params, ContextStringProvider> {
	public static final ContextStringProviderFactory INSTANCE = new ContextStringProviderFactory();
	public ContextStringProviderFactory() { super(2); }
	@Override
	public final ContextStringProvider invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The provider receives the context resolved from this scope. Nothing else is looked up,
		// and Params is not read.
		return new ContextStringProvider(ContextResolver.getContext(factory));
	}
}
