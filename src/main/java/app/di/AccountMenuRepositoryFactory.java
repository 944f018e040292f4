/*
 * Produces a new AccountMenuRepositoryImpl from the Koin scope. It wires in a user status reader,
 * a KYC repository and an app settings source, each looked up by type with no qualifier or
 * parameters.
 */
package app.di;

import app.identification3.AccountMenuRepositoryImpl;
import app.repository.AppSettingsSource;
import app.repository.KycRepository;
import app.repository.UserStatusReader;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountMenuRepositoryFactory extends Lambda<AccountMenuRepositoryImpl> implements Function2<Scope, ParametersHolder, AccountMenuRepositoryImpl> {
	/**
	 * A single stateless instance is handed to Koin as the definition body.
	 */
	public static final AccountMenuRepositoryFactory INSTANCE = new AccountMenuRepositoryFactory();
	public AccountMenuRepositoryFactory() { super(2); }
	@Override
	public final AccountMenuRepositoryImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Lookups run in argument order, with UserStatusReader first. The holder argument is
		// checked but never read, so callers cannot pass overrides through it.
		return new AccountMenuRepositoryImpl((UserStatusReader) factory.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null), (KycRepository) factory.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null), (AppSettingsSource) factory.get(Reflection.getOrCreateKotlinClass(AppSettingsSource.class), null, null));
	}
}
