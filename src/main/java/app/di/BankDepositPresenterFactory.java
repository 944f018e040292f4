/*
 * Creates a BankDepositPresenterImpl, taking its view and its deposit bank account repository from
 * the Koin scope; each invoke returns a fresh presenter.
 */
package app.di;

import app.bankdeposit.BankDepositPresenterImpl;
import app.bankdeposit.BankDepositView;
import app.identification3.DepositBankAccountRepository;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BankDepositPresenterFactory extends Lambda<BankDepositPresenterImpl> implements Function2<Scope, ParametersHolder, BankDepositPresenterImpl> {
	public static final BankDepositPresenterFactory INSTANCE = new BankDepositPresenterFactory();
	public BankDepositPresenterFactory() { super(2); }
	/**
	 * Koin calls this with the scope as receiver and with the parameters passed at the get site,
	 * which this body ignores.
	 */
	@Override
	public final BankDepositPresenterImpl invoke(Scope factory, ParametersHolder it) {
		Intrinsics.checkNotNullParameter(factory, "$this$factory");
		Intrinsics.checkNotNullParameter(it, "it");
		// The view is resolved from the same scope, so it must already be bound there as
		// BankDepositView. Otherwise the lookup throws before the repository is fetched.
		return new BankDepositPresenterImpl((BankDepositView) factory.get(Reflection.getOrCreateKotlinClass(BankDepositView.class), null, null), (DepositBankAccountRepository) factory.get(Reflection.getOrCreateKotlinClass(DepositBankAccountRepository.class), null, null));
	}
}
