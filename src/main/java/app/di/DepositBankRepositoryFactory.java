/*
 * Wraps the scope's ApiClientProvider in a new DepositBankRepositoryImpl each time Koin asks for
 * one.
 */
package app.di;

import app.network2.ApiClientProvider;
import app.repository.DepositBankRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DepositBankRepositoryFactory extends Lambda<DepositBankRepositoryImpl> implements Function2<Scope, ParametersHolder, DepositBankRepositoryImpl> {
	public static final DepositBankRepositoryFactory INSTANCE = new DepositBankRepositoryFactory();
	public DepositBankRepositoryFactory() { super(2); }
	@Override
	public final DepositBankRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		// Kotlin-style non-null guards on both arguments; a null throws NullPointerException
		// naming it.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The ApiClientProvider comes from the default, unqualified binding, and no parameters
		// from the holder are forwarded to it.
		return new DepositBankRepositoryImpl((ApiClientProvider) factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
	}
}
