package app.di;

import app.identification3.DisplayThemeRepositoryImpl;

import app.repository.DisplayThemeSource;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryC extends j_2 implements p_2 {
    public static final OneDependencyFactoryC INSTANCE = new OneDependencyFactoryC();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // DisplayThemeSource, the only dependency, is looked up by class on each call. If the
        // scope returns another type, the cast throws ClassCastException.
        return new DisplayThemeRepositoryImpl((DisplayThemeSource) scope.a(v_2.a(DisplayThemeSource.class), null, null));
    }

    public OneDependencyFactoryC() {
        super(2);
    }
}
