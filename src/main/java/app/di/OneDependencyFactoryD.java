package app.di;

import app.network2.ApiClientProvider;

import app.repository.SelroLinRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryD extends j_2 implements p_2 {
    public static final OneDependencyFactoryD INSTANCE = new OneDependencyFactoryD();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // Same single dependency as OneDependencyFactoryA and OneDependencyFactoryH:
        // ApiClientProvider is looked up anew on each call before
        // SelroLinRepositoryImpl is built.
        return new SelroLinRepositoryImpl((ApiClientProvider) scope.a(v_2.a(ApiClientProvider.class), null, null));
    }

    public OneDependencyFactoryD() {
        super(2);
    }
}
