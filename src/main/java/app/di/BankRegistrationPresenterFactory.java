/*
 * Assembles a BankRegistrationPresenterImpl from three scope lookups: its view, a bank interactor
 * and a user repository. The shared INSTANCE is the body Koin runs for each request.
 */
package app.di;

import app.bankbranch.BankRegistrationPresenterImpl;
import app.bankbranch.BankRegistrationView;
import app.identification3.BankInteractor;
import app.identification3.UserRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BankRegistrationPresenterFactory extends Lambda<BankRegistrationPresenterImpl> implements Function2<Scope, ParametersHolder, BankRegistrationPresenterImpl> {
	public static final BankRegistrationPresenterFactory INSTANCE = new BankRegistrationPresenterFactory();
	/**
	 * Arity 2 matches the scope and the parameter holder that invoke takes.
	 */
	public BankRegistrationPresenterFactory() { super(2); }
	@Override
	public final BankRegistrationPresenterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// Arguments resolve in the order view, interactor, user repository. The null qualifier
		// selects the default binding of each type, and the null parameters mean nothing is
		// forwarded.
		return new BankRegistrationPresenterImpl((BankRegistrationView) factory.get(Reflection.getOrCreateKotlinClass(BankRegistrationView.class), null, null), (BankInteractor) factory.get(Reflection.getOrCreateKotlinClass(BankInteractor.class), null, null), (UserRepository) factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
	}
}
