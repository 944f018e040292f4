/*
 * Builds a WithdrawDetailJPViewModelImpl from a WithdrawCancelView and a TransferApiGateway taken
 * from the Koin scope.
 */
package app.di;

import app.identification3.TransferApiGateway;

import depositwithdraw.detail.WithdrawCancelView;
import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WithdrawDetailViewModelFactory extends Lambda<WithdrawDetailJPViewModelImpl> implements Function2<Scope, ParametersHolder, WithdrawDetailJPViewModelImpl> {
	public static final WithdrawDetailViewModelFactory INSTANCE = new WithdrawDetailViewModelFactory();
	public WithdrawDetailViewModelFactory() { super(2); }
	/**
	 * Koin invokes this with the resolving scope; the parameter holder is null-checked but
	 * otherwise unused.
	 */
	@Override
	public final WithdrawDetailJPViewModelImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The gateway is the same TransferApiGateway type that the two-factor presenter factory
		// requests. The cancel view is resolved first, so its binding must exist for the gateway
		// lookup to happen.
		return new WithdrawDetailJPViewModelImpl((WithdrawCancelView) factory.get(Reflection.getOrCreateKotlinClass(WithdrawCancelView.class), null, null), (TransferApiGateway) factory.get(Reflection.getOrCreateKotlinClass(TransferApiGateway.class), null, null));
	}
}
