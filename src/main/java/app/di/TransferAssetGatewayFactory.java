/*
 * Assembles a TransferAssetGateway from transfer, rate and GarvaVexRepository2 repositories
 * fetched from the Koin scope. Each invoke builds a new gateway.
 */
package app.di;

import app.identification3.TransferAssetGateway;
import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;
import app.repository.TransferRepository2;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class TransferAssetGatewayFactory extends Lambda<TransferAssetGateway> implements Function2<Scope, ParametersHolder, TransferAssetGateway> {
	/**
	 * It holds no fields, so one shared instance is enough for Koin.
	 */
	public static final TransferAssetGatewayFactory INSTANCE = new TransferAssetGatewayFactory();
	public TransferAssetGatewayFactory() { super(2); }
	/**
	 * Koin passes the scope it resolves from and any get-site parameters; only the scope is used.
	 */
	@Override
	public final TransferAssetGateway invoke(Scope factory, ParametersHolder it) {
		// A null scope or holder throws NullPointerException before any lookup.
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resolves TransferRepository2, RateRepository and GarvaVexRepository2, in that order.
		// The built object is the concrete TransferAssetGateway, and each cast must agree with the
		// type bound for that class.
		return new TransferAssetGateway((TransferRepository2) factory.get(Reflection.getOrCreateKotlinClass(TransferRepository2.class), null, null), (RateRepository) factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (GarvaVexRepository2) factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null));
	}
}
