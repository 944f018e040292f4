package app.di;

import app.signup.SignUpNavigator;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryG extends j_2 implements p_2 {
    public static final NoDependencyFactoryG INSTANCE = new NoDependencyFactoryG();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Returns a new SignUpNavigator on every call. Nothing from the scope or parameters is
        // read.
        return new SignUpNavigator();
    }

    public NoDependencyFactoryG() {
        super(2);
    }
}
