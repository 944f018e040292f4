package app.di;

import app.news.WebViewNavigator;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields, so the single INSTANCE serves every call. A returns a new WebViewNavigator each
 * time.
 */
public final class NoDependencyFactoryC extends j_2 implements p_2 {
    public static final NoDependencyFactoryC INSTANCE = new NoDependencyFactoryC();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        return new WebViewNavigator();
    }

    public NoDependencyFactoryC() {
        super(2);
    }
}
