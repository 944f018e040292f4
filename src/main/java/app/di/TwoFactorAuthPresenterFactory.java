/*
 * Supplies the TwoFactorAuthPresenter type with an AuthCodePresenter. That presenter is built from
 * a TwoFactorAuthView, an AuthRepository and a TransferApiGateway, all resolved from the Koin
 * scope.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.TransferApiGateway;

import app.security.auth.AuthCodePresenter;
import app.security.auth.TwoFactorAuthPresenter;
import app.security.auth.TwoFactorAuthView;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * The factory is declared to return TwoFactorAuthPresenter, so consumers see only that type while
 * the object is really an AuthCodePresenter.
 */
public final class TwoFactorAuthPresenterFactory extends Lambda<TwoFactorAuthPresenter> implements Function2<Scope, ParametersHolder, TwoFactorAuthPresenter> {
	public static final TwoFactorAuthPresenterFactory INSTANCE = new TwoFactorAuthPresenterFactory();
	public TwoFactorAuthPresenterFactory() { super(2); }
	@Override
	public final TwoFactorAuthPresenter invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// AuthCodePresenter must stay assignable to TwoFactorAuthPresenter for this return to
		// compile. The lookups run in the order view, auth repository, gateway.
		return new AuthCodePresenter((TwoFactorAuthView) factory.get(Reflection.getOrCreateKotlinClass(TwoFactorAuthView.class), null, null), (AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null), (TransferApiGateway) factory.get(Reflection.getOrCreateKotlinClass(TransferApiGateway.class), null, null));
	}
}
