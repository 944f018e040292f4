/*
 * Builds an AccountFacade for Koin by resolving its five dependencies from the calling scope by
 * type alone. Koin passes the scope and a parameter holder to invoke, and the shared INSTANCE
 * holds no state, so one object serves every request.
 */
package app.di;

import app.identification3.AccountFacade;
import app.repository.KycRepository;
import app.repository.NotificationSettingRepository;
import app.repository.SecurityRepository;
import app.repository.UserStatusReader;
import app.security.SecureStore;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class AccountFacadeFactory extends Lambda<AccountFacade> implements Function2<Scope, ParametersHolder, AccountFacade> {
	/**
	 * This object is stateless, so one shared lambda is enough for every resolution.
	 */
	public static final AccountFacadeFactory INSTANCE = new AccountFacadeFactory();
	public AccountFacadeFactory() { super(2); }
	@Override
	public final AccountFacade invoke(Scope factory, ParametersHolder it) {
		// Both arguments must be non-null; a null one throws NullPointerException before any
		// dependency is looked up.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Java evaluates arguments left to right, so KycRepository is resolved first and
		// SecureStore last. If any lookup throws, the later ones are skipped and nothing is built.
		return new AccountFacade((KycRepository) factory.get(Reflection.getOrCreateKotlinClass(KycRepository.class), null, null), (UserStatusReader) factory.get(Reflection.getOrCreateKotlinClass(UserStatusReader.class), null, null), (NotificationSettingRepository) factory.get(Reflection.getOrCreateKotlinClass(NotificationSettingRepository.class), null, null), (SecurityRepository) factory.get(Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, null), (SecureStore) factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
	}
}
