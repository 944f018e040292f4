package app.di;

import app.formstate.DocumentTypeHolderImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class SingletonFactoryA extends j_2 implements p_2 {
    public static final SingletonFactoryA INSTANCE = new SingletonFactoryA();

    /**
     * The first argument is labelled $this$single rather than $this$factory, and that same label
     * is passed to h_2.e. DocumentTypeHolderImpl takes no arguments.
     */
    @Override
    public final Object A(Object $this$single, Object it) {
        iq.a_2 scope = (iq.a_2) $this$single;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$single");
        h_2.e(parameters, "it");
        return new DocumentTypeHolderImpl();
    }

    public SingletonFactoryA() {
        super(2);
    }
}
