package app.di;

import app.signup.EmailConfirmNavigator;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields. The shared INSTANCE returns a new EmailConfirmNavigator per call without any
 * lookups.
 */
public final class NoDependencyFactorySix extends j_2 implements p_2 {
    public static final NoDependencyFactorySix INSTANCE = new NoDependencyFactorySix();

    public NoDependencyFactorySix() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new EmailConfirmNavigator();
    }
}
