package app.di;

import app.identification3.TransferApiGateway;

import depositwithdraw.detail.WithdrawCancelView;
import depositwithdraw.detail.WithdrawDetailJPViewModelImpl;

import fq.Params;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import yk.LambdaBase;
import kotlin.jvm.internal.Reflection;

public final class WithdrawDetailViewModelFactory extends LambdaBase implements Function2<Scope, Params, WithdrawDetailJPViewModelImpl> {
	public static final WithdrawDetailViewModelFactory INSTANCE = new WithdrawDetailViewModelFactory();
	public WithdrawDetailViewModelFactory() { super(2); }
	@Override
	public final WithdrawDetailJPViewModelImpl invoke(Scope factory, Params it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// WithdrawCancelView is resolved first, then TransferApiGateway. The object returned is a
		// WithdrawDetailJPViewModelImpl, so that is the class this factory produces, whatever its
		// own name says.
		return new WithdrawDetailJPViewModelImpl((WithdrawCancelView) factory.get(Reflection.getOrCreateKotlinClass(WithdrawCancelView.class), null, null), (TransferApiGateway) factory.get(Reflection.getOrCreateKotlinClass(TransferApiGateway.class), null, null));
	}
}
