/*
 * Builds an IdentificationRepositoryImpl2 from a HomeAddressSource and a
 * UserIdentificationInfoSource, both taken from the Koin scope by type without qualifiers.
 */
package app.di;

import app.identification3.IdentificationRepositoryImpl2;
import app.repository.HomeAddressSource;
import app.repository.UserIdentificationInfoSource;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class IdentificationRepositoryFactory extends Lambda<IdentificationRepositoryImpl2> implements Function2<Scope, ParametersHolder, IdentificationRepositoryImpl2> {
	public static final IdentificationRepositoryFactory INSTANCE = new IdentificationRepositoryFactory();
	public IdentificationRepositoryFactory() { super(2); }
	/**
	 * Koin's definition body, with the scope as receiver and the parameters second.
	 */
	@Override
	public final IdentificationRepositoryImpl2 invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Both bindings must exist. The home address source is resolved first, and the first
		// missing binding throws, so no repository is built.
		return new IdentificationRepositoryImpl2((HomeAddressSource) factory.get(Reflection.getOrCreateKotlinClass(HomeAddressSource.class), null, null), (UserIdentificationInfoSource) factory.get(Reflection.getOrCreateKotlinClass(UserIdentificationInfoSource.class), null, null));
	}
}
