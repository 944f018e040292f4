/*
 * Creates a NetAssetRepositoryImpl that reads through the ExchangeNetAssetReader bound in the Koin
 * scope.
 */
package app.di;

import app.identification3.NetAssetRepositoryImpl;
import app.repository.ExchangeNetAssetReader;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * A Kotlin two-argument function object with a static INSTANCE that Koin can reuse.
 */
public final class NetAssetRepositoryFactory extends Lambda<NetAssetRepositoryImpl> implements Function2<Scope, ParametersHolder, NetAssetRepositoryImpl> {
	public static final NetAssetRepositoryFactory INSTANCE = new NetAssetRepositoryFactory();
	public NetAssetRepositoryFactory() { super(2); }
	@Override
	public final NetAssetRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// A single lookup with no qualifier and no parameters. If ExchangeNetAssetReader is not
		// bound, Koin throws and no repository is created.
		return new NetAssetRepositoryImpl((ExchangeNetAssetReader) factory.get(Reflection.getOrCreateKotlinClass(ExchangeNetAssetReader.class), null, null));
	}
}
