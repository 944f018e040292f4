/*
 * Creates a PriceAlertPresenter2 from a price alert repository, an auth repository, a flag
 * repository and a PriceAlertPresenter, all resolved by type from the Koin scope.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.FlagRepository;
import app.identification3.PriceAlertRepository;

import app.pricealert.PriceAlertPresenter;
import app.pricealert.PriceAlertPresenter2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class PriceAlertPresenter2Factory extends Lambda<PriceAlertPresenter2> implements Function2<Scope, ParametersHolder, PriceAlertPresenter2> {
	public static final PriceAlertPresenter2Factory INSTANCE = new PriceAlertPresenter2Factory();
	public PriceAlertPresenter2Factory() { super(2); }
	/**
	 * Only the scope is used; the holder is checked for null and then left alone.
	 */
	@Override
	public final PriceAlertPresenter2 invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The fourth argument is itself a PriceAlertPresenter looked up from Koin, so that type
		// needs its own binding. Its definition runs during this call, after the three
		// repositories have been resolved.
		return new PriceAlertPresenter2((PriceAlertRepository) factory.get(Reflection.getOrCreateKotlinClass(PriceAlertRepository.class), null, null), (AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (FlagRepository) factory.get(Reflection.getOrCreateKotlinClass(FlagRepository.class), null, null), (PriceAlertPresenter) factory.get(Reflection.getOrCreateKotlinClass(PriceAlertPresenter.class), null, null));
	}
}
