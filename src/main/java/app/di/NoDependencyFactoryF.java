package app.di;

import ekyc2.DocumentSelectNavigatorImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryF extends j_2 implements p_2 {
    public static final NoDependencyFactoryF INSTANCE = new NoDependencyFactoryF();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // No lookups happen; scope and parameters are only cast and checked. Every call yields a
        // separate DocumentSelectNavigatorImpl.
        return new DocumentSelectNavigatorImpl();
    }

    public NoDependencyFactoryF() {
        super(2);
    }
}
