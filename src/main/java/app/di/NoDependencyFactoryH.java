package app.di;

import app.rensario.WithdrawPresenter2;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryH extends j_2 implements p_2 {
    public static final NoDependencyFactoryH INSTANCE = new NoDependencyFactoryH();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // WithdrawPresenter2 is created with no arguments, so nothing from the scope or parameters
        // reaches it.
        return new WithdrawPresenter2();
    }

    public NoDependencyFactoryH() {
        super(2);
    }
}
