package app.di;

import app.chart.ChartNavigatorImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryA extends j_2 implements p_2 {
    public static final NoDependencyFactoryA INSTANCE = new NoDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Nothing is read from the scope. The parameters object is only cast and checked, and each
        // call yields a fresh instance.
        return new ChartNavigatorImpl();
    }

    public NoDependencyFactoryA() {
        super(2);
    }
}
