package app.di;

import depositwithdraw.detail.WithdrawCancelViewImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryD extends j_2 implements p_2 {
    public static final NoDependencyFactoryD INSTANCE = new NoDependencyFactoryD();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Neither scope nor parameters feeds the construction; both are only cast and passed to
        // h_2.e. Each call returns a new WithdrawCancelViewImpl.
        return new WithdrawCancelViewImpl();
    }

    public NoDependencyFactoryD() {
        super(2);
    }
}
