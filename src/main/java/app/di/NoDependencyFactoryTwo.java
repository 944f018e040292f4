package app.di;

import app.auth.AuthRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryTwo extends j_2 implements p_2 {
    public static final NoDependencyFactoryTwo INSTANCE = new NoDependencyFactoryTwo();

    public NoDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Each call returns a new AuthRouterImpl. Nothing is read from the scope, and no state is
        // kept.
        return new AuthRouterImpl();
    }
}
