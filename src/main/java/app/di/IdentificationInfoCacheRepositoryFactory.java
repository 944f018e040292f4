package app.di;

import app.formstate.UserIdentificationInfoHolder;
import app.repository.IdentificationInfoCacheRepository;

import fq.Params;

import iq.Scope;

import xk.Function2;

import yk.Intrinsics;
import yk.LambdaBase;
import yk.Reflection;

public final class IdentificationInfoCacheRepositoryFactory extends LambdaBase implements Function2<Scope, Params, IdentificationInfoCacheRepository> {
	public static final IdentificationInfoCacheRepositoryFactory INSTANCE = new IdentificationInfoCacheRepositoryFactory();
	public IdentificationInfoCacheRepositoryFactory() { super(2); }
	@Override
	public final IdentificationInfoCacheRepository invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Each call builds a new IdentificationInfoCacheRepository around the
		// UserIdentificationInfoHolder this scope resolves. Params is checked for null and then
		// ignored.
		return new IdentificationInfoCacheRepository((UserIdentificationInfoHolder) factory.get(Reflection.getOrCreateKotlinClass(UserIdentificationInfoHolder.class), null, null));
	}
}
