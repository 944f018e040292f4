package app.di;

import app.network2.ApiClientProvider;
import app.repository.DepositBankRepositoryImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class DepositBankRepositoryFactory extends LambdaBase implements Function2<Scope, Params, DepositBankRepositoryImpl> {
	public static final DepositBankRepositoryFactory INSTANCE = new DepositBankRepositoryFactory();
	public DepositBankRepositoryFactory() { super(2); }
	@Override
	public final DepositBankRepositoryImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The repository receives the ApiClientProvider resolved from the scope, not a client.
		// Params is checked for null and then ignored.
		return new DepositBankRepositoryImpl((ApiClientProvider) factory.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
	}
}
