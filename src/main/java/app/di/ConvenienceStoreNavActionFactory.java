/*
 * Builds a ConvenienceStoreNavAction from an AddressView and a CurrencyObviLioRepository, both
 * fetched from the Koin scope by type. Every invoke returns a new action.
 */
package app.di;

import app.identification3.CurrencyObviLioRepository;
import app.sendaddress.AddressView;
import app.sendaddress.ConvenienceStoreNavAction;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ConvenienceStoreNavActionFactory extends Lambda<ConvenienceStoreNavAction> implements Function2<Scope, ParametersHolder, ConvenienceStoreNavAction> {
	public static final ConvenienceStoreNavActionFactory INSTANCE = new ConvenienceStoreNavActionFactory();
	public ConvenienceStoreNavActionFactory() { super(2); }
	/**
	 * Receives the scope that owns the lookups; the parameter holder is only null-checked.
	 */
	@Override
	public final ConvenienceStoreNavAction invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The AddressView is looked up first, so a missing view binding fails before the
		// repository is touched.
		return new ConvenienceStoreNavAction((AddressView) factory.get(Reflection.getOrCreateKotlinClass(AddressView.class), null, null), (CurrencyObviLioRepository) factory.get(Reflection.getOrCreateKotlinClass(CurrencyObviLioRepository.class), null, null));
	}
}
