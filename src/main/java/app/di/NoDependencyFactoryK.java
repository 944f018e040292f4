package app.di;

import app.pricealert.PriceAlertRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryK extends j_2 implements p_2 {
    public static final NoDependencyFactoryK INSTANCE = new NoDependencyFactoryK();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Creates a fresh PriceAlertRouterImpl per call. Scope and parameters are cast and checked
        // but not otherwise used.
        return new PriceAlertRouterImpl();
    }

    public NoDependencyFactoryK() {
        super(2);
    }
}
