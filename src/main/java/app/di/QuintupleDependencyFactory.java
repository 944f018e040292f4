package app.di;

import depositwithdraw.DepositWithdrawNavigator;
import depositwithdraw.DepositWithdrawPresenter;

import repository.CurrencyInteractor;
import repository.DepositWithdrawInteractor;
import app.identification3.UserRepository;
import repository.WalletInteractor;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new DepositWithdrawPresenter from five scope lookups, one for each
 * constructor parameter.
 */
public final class QuintupleDependencyFactory extends j_2 implements p_2 {
    public static final QuintupleDependencyFactory INSTANCE = new QuintupleDependencyFactory();

    public QuintupleDependencyFactory() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Lookups run in argument order: navigator, user, wallet, currency, then deposit-withdraw.
        // Any cast must match its position, so a constructor change needs this call edited in
        // step.
        return new DepositWithdrawPresenter((DepositWithdrawNavigator) $this$factory.a(v_2.a(DepositWithdrawNavigator.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null), (WalletInteractor) $this$factory.a(v_2.a(WalletInteractor.class), null, null), (CurrencyInteractor) $this$factory.a(v_2.a(CurrencyInteractor.class), null, null), (DepositWithdrawInteractor) $this$factory.a(v_2.a(DepositWithdrawInteractor.class), null, null));
    }
}
