package app.di;

import androidx.biometric.ContextResolver;

import app.identification3.OtherAppSchemeRepositoryImpl;
import app.repository.TwoFactorAuthRepository2;
import app.security.SecureStore;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class OtherAppSchemeRepositoryFactory extends LambdaBase implements Function2<Scope, Params, OtherAppSchemeRepositoryImpl> {
	public static final OtherAppSchemeRepositoryFactory INSTANCE = new OtherAppSchemeRepositoryFactory();
	public OtherAppSchemeRepositoryFactory() { super(2); }
	@Override
	public final OtherAppSchemeRepositoryImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The context is fetched first, then TwoFactorAuthRepository2, then SecureStore, matching
		// the constructor's parameter order. Only the context comes from the scope's context
		// rather than a class lookup.
		return new OtherAppSchemeRepositoryImpl(ContextResolver.getContext(factory), (TwoFactorAuthRepository2) factory.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthRepository2.class), null, null), (SecureStore) factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
	}
}
