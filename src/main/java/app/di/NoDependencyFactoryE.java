package app.di;

import chat.ChatRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryE extends j_2 implements p_2 {
    public static final NoDependencyFactoryE INSTANCE = new NoDependencyFactoryE();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // This is chat.ChatRouterImpl. NoDependencyFactoryI builds the same-named class from
        // chat2, which is a different type.
        return new ChatRouterImpl();
    }

    public NoDependencyFactoryE() {
        super(2);
    }
}
