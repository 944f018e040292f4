package app.di;

import app.network2.ApiClientProvider;

import app.repository.DepositRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryA extends j_2 implements p_2 {
    public static final OneDependencyFactoryA INSTANCE = new OneDependencyFactoryA();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // ApiClientProvider is looked up on every call. OneDependencyFactoryD and
        // OneDependencyFactoryH ask the scope for the same class.
        return new DepositRepositoryImpl((ApiClientProvider) scope.a(v_2.a(ApiClientProvider.class), null, null));
    }

    public OneDependencyFactoryA() {
        super(2);
    }
}
