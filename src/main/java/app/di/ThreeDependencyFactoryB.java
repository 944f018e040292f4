package app.di;

import app.identification3.AccountToggleRepository;
import app.identification3.WalletRepository;

import app.wallet.WalletNavigator;
import app.wallet.WalletPresenter;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class ThreeDependencyFactoryB extends j_2 implements p_2 {
    public static final ThreeDependencyFactoryB INSTANCE = new ThreeDependencyFactoryB();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // WalletNavigator, WalletRepository and AccountToggleRepository are resolved in that order
        // to match WalletPresenter's constructor. A throwing lookup skips the rest and no
        // presenter is returned.
        return new WalletPresenter((WalletNavigator) scope.a(v_2.a(WalletNavigator.class), null, null), (WalletRepository) scope.a(v_2.a(WalletRepository.class), null, null), (AccountToggleRepository) scope.a(v_2.a(AccountToggleRepository.class), null, null));
    }

    public ThreeDependencyFactoryB() {
        super(2);
    }
}
