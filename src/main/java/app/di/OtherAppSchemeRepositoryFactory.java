/*
 * Builds an OtherAppSchemeRepositoryImpl from the Android Context plus a TwoFactorAuthRepository2
 * and a SecureStore taken from the Koin scope. AccountFacadeFactory also requests SecureStore, so
 * both consumers get whatever that binding yields.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.identification3.OtherAppSchemeRepositoryImpl;
import app.repository.TwoFactorAuthRepository2;
import app.security.SecureStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class OtherAppSchemeRepositoryFactory extends Lambda<OtherAppSchemeRepositoryImpl> implements Function2<Scope, ParametersHolder, OtherAppSchemeRepositoryImpl> {
	public static final OtherAppSchemeRepositoryFactory INSTANCE = new OtherAppSchemeRepositoryFactory();
	public OtherAppSchemeRepositoryFactory() { super(2); }
	@Override
	public final OtherAppSchemeRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The Context is fetched first, then the two typed lookups run. Any failure stops
		// construction before the later arguments are resolved.
		return new OtherAppSchemeRepositoryImpl(ModuleExtKt.androidContext(factory), (TwoFactorAuthRepository2) factory.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthRepository2.class), null, null), (SecureStore) factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
	}
}
