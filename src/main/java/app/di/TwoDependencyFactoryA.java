package app.di;

import app.auth.AuthRouter2;
import app.auth.TwoFactorAuthPresenter;

import app.identification3.AuthRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class TwoDependencyFactoryA extends j_2 implements p_2 {
    public static final TwoDependencyFactoryA INSTANCE = new TwoDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // AuthRouter2 is looked up before AuthRepository, in TwoFactorAuthPresenter's parameter
        // order. A wrong runtime type makes a cast throw ClassCastException.
        return new TwoFactorAuthPresenter((AuthRouter2) scope.a(v_2.a(AuthRouter2.class), null, null), (AuthRepository) scope.a(v_2.a(AuthRepository.class), null, null));
    }

    public TwoDependencyFactoryA() {
        super(2);
    }
}
