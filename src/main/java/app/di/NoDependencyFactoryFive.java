package app.di;

import app.identification.agreement.AgreementRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryFive extends j_2 implements p_2 {
    public static final NoDependencyFactoryFive INSTANCE = new NoDependencyFactoryFive();

    public NoDependencyFactoryFive() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Each call returns a new AgreementRouterImpl. Nothing is read from the scope or kept
        // between calls.
        return new AgreementRouterImpl();
    }
}
