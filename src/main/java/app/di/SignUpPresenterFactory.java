/*
 * Builds a SignUpPresenterImpl from a SignUpRouter and an AuthRepository, both resolved by type
 * from the Koin scope.
 */
package app.di;

import app.identification3.AuthRepository;
import app.signup.SignUpPresenterImpl;
import app.signup.SignUpRouter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class SignUpPresenterFactory extends Lambda<SignUpPresenterImpl> implements Function2<Scope, ParametersHolder, SignUpPresenterImpl> {
	public static final SignUpPresenterFactory INSTANCE = new SignUpPresenterFactory();
	public SignUpPresenterFactory() { super(2); }
	/**
	 * Receives the resolving scope and the parameter holder; nothing is read from the holder.
	 */
	@Override
	public final SignUpPresenterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The router is resolved first, then AuthRepository. The price alert, two-factor and web
		// view factories also request AuthRepository, so all of them use the same binding.
		return new SignUpPresenterImpl((SignUpRouter) factory.get(Reflection.getOrCreateKotlinClass(SignUpRouter.class), null, null), (AuthRepository) factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
	}
}
