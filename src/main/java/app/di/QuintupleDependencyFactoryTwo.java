package app.di;

import app.currency.detail.CurrencyDetailNavigator;
import app.currency.detail.CurrencyDetailPresenter;

import repository.CurrencyDetailInteractor;
import repository.CurrencyInteractor;
import app.identification3.UserRepository;
import repository.WalletInteractor;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new CurrencyDetailPresenter from five scope lookups, one for each constructor
 * parameter.
 */
public final class QuintupleDependencyFactoryTwo extends j_2 implements p_2 {
    public static final QuintupleDependencyFactoryTwo INSTANCE = new QuintupleDependencyFactoryTwo();

    public QuintupleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The order differs from DepositWithdrawPresenter: currency comes before wallet here. Each
        // cast must match its constructor position, and a failed lookup stops the later ones.
        return new CurrencyDetailPresenter((CurrencyDetailNavigator) $this$factory.a(v_2.a(CurrencyDetailNavigator.class), null, null), (UserRepository) $this$factory.a(v_2.a(UserRepository.class), null, null), (CurrencyDetailInteractor) $this$factory.a(v_2.a(CurrencyDetailInteractor.class), null, null), (CurrencyInteractor) $this$factory.a(v_2.a(CurrencyInteractor.class), null, null), (WalletInteractor) $this$factory.a(v_2.a(WalletInteractor.class), null, null));
    }
}
