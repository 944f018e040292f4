package app.di;

import app.identification3.TransferAssetGateway;
import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;
import app.repository.TransferRepository2;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class TransferAssetGatewayFactory extends LambdaBase implements Function2<Scope, Params, TransferAssetGateway> {
	public static final TransferAssetGatewayFactory INSTANCE = new TransferAssetGatewayFactory();
	public TransferAssetGatewayFactory() { super(2); }
	@Override
	public final TransferAssetGateway invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Resolves TransferRepository2, RateRepository and GarvaVexRepository2, in that order.
		// The built object is the concrete TransferAssetGateway, and each cast must agree with the
		// type bound for that class.
		return new TransferAssetGateway((TransferRepository2) factory.get(Reflection.getOrCreateKotlinClass(TransferRepository2.class), null, null), (RateRepository) factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (GarvaVexRepository2) factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null));
	}
}
