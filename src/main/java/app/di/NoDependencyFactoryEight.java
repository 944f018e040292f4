package app.di;

import app.auth.SmsRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields. Each call returns a new SmsRouterImpl and reads nothing from the scope.
 */
public final class NoDependencyFactoryEight extends j_2 implements p_2 {
    public static final NoDependencyFactoryEight INSTANCE = new NoDependencyFactoryEight();

    public NoDependencyFactoryEight() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new SmsRouterImpl();
    }
}
