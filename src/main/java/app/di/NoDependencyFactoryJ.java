package app.di;

import identification3.IdentificationRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryJ extends j_2 implements p_2 {
    public static final NoDependencyFactoryJ INSTANCE = new NoDependencyFactoryJ();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // identification3.IdentificationRouterImpl takes no arguments, so the scope is not
        // queried. Each call returns a new router.
        return new IdentificationRouterImpl();
    }

    public NoDependencyFactoryJ() {
        super(2);
    }
}
