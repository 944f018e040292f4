package app.di;

import emailinput.RouterImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Each call builds a new RouterImpl with no lookups. The scope is only cast and passed to h_2.e.
 */
public final class NoDependencyFactoryFour extends j_2 implements p_2 {
    public static final NoDependencyFactoryFour INSTANCE = new NoDependencyFactoryFour();

    public NoDependencyFactoryFour() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new RouterImpl();
    }
}
