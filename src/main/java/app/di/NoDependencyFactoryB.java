package app.di;

import ekyc.IdentificationEkycPresenter;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryB extends j_2 implements p_2 {
    public static final NoDependencyFactoryB INSTANCE = new NoDependencyFactoryB();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // IdentificationEkycPresenter takes no constructor arguments, so the scope is never
        // queried. Each call returns a new object.
        return new IdentificationEkycPresenter();
    }

    public NoDependencyFactoryB() {
        super(2);
    }
}
