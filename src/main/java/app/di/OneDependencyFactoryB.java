package app.di;

import app.repository.UserConfigRepository;

import xk.p_2;

import app.prefs.SecurityPrefs;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryB extends j_2 implements p_2 {
    public static final OneDependencyFactoryB INSTANCE = new OneDependencyFactoryB();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // The only input is SecurityPrefs, which FourDependencyFactoryB also looks up. The
        // parameters object plays no part in the result.
        return new UserConfigRepository((SecurityPrefs) scope.a(v_2.a(SecurityPrefs.class), null, null));
    }

    public OneDependencyFactoryB() {
        super(2);
    }
}
