/*
 * Creates an IdentificationInfoCacheRepository around the UserIdentificationInfoHolder bound in
 * Koin. Each call yields a fresh repository over whatever holder the scope returns.
 */
package app.di;

import app.formstate.UserIdentificationInfoHolder;
import app.repository.IdentificationInfoCacheRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationInfoCacheRepositoryFactory extends Lambda<IdentificationInfoCacheRepository> implements Function2<Scope, ParametersHolder, IdentificationInfoCacheRepository> {
	public static final IdentificationInfoCacheRepositoryFactory INSTANCE = new IdentificationInfoCacheRepositoryFactory();
	public IdentificationInfoCacheRepositoryFactory() { super(2); }
	@Override
	public final IdentificationInfoCacheRepository invoke(Scope factory, ParametersHolder it) {
		// A null scope or holder throws before the lookup below.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Whether repositories from separate calls see the same cached data depends on the
		// holder's binding. A single-instance binding shares one holder, while a factory binding
		// gives each repository its own.
		return new IdentificationInfoCacheRepository((UserIdentificationInfoHolder) factory.get(Reflection.getOrCreateKotlinClass(UserIdentificationInfoHolder.class), null, null));
	}
}
