package app.di;

import chat2.ChatRouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactoryI extends j_2 implements p_2 {
    public static final NoDependencyFactoryI INSTANCE = new NoDependencyFactoryI();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // This is chat2.ChatRouterImpl, a different type from the chat.ChatRouterImpl built by
        // NoDependencyFactoryE.
        return new ChatRouterImpl();
    }

    public NoDependencyFactoryI() {
        super(2);
    }
}
