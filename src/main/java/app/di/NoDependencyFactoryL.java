package app.di;

import app.security.auth.TwoFactorAuthViewImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryL extends j_2 implements p_2 {
    public static final NoDependencyFactoryL INSTANCE = new NoDependencyFactoryL();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // TwoFactorAuthViewImpl here is the app.security.auth class. It is built with no
        // arguments, and nothing is read from the scope.
        return new TwoFactorAuthViewImpl();
    }

    public NoDependencyFactoryL() {
        super(2);
    }
}
