package app.di;

import app.identification3.CurrencyObviLioRepository;
import app.identification3.UserRepository;

import smsauth.SmsAuthPresenter;

import smsauth.SmsAuthView;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class ThreeDependencyFactoryA extends j_2 implements p_2 {
    public static final ThreeDependencyFactoryA INSTANCE = new ThreeDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // SmsAuthView comes from the scope just like the two repositories. All three are looked up
        // left to right on every call, in SmsAuthPresenter's parameter order.
        return new SmsAuthPresenter((SmsAuthView) scope.a(v_2.a(SmsAuthView.class), null, null), (UserRepository) scope.a(v_2.a(UserRepository.class), null, null), (CurrencyObviLioRepository) scope.a(v_2.a(CurrencyObviLioRepository.class), null, null));
    }

    public ThreeDependencyFactoryA() {
        super(2);
    }
}
