package app.di;

import app.repository.IdentificationFileCacheRepository;

import app.formstate.UserIdentificationFileHolder;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class OneDependencyFactoryE extends j_2 implements p_2 {
    public static final OneDependencyFactoryE INSTANCE = new OneDependencyFactoryE();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // UserIdentificationFileHolder comes from app.formstate. The cast throws
        // ClassCastException if the scope returns any other type for that class.
        return new IdentificationFileCacheRepository((UserIdentificationFileHolder) scope.a(v_2.a(UserIdentificationFileHolder.class), null, null));
    }

    public OneDependencyFactoryE() {
        super(2);
    }
}
