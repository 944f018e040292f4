package app.di;

import app.identification.IdentificationTopPresenter;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields. The one shared INSTANCE hands out a new IdentificationTopPresenter on each
 * call.
 */
public final class NoDependencyFactoryThree extends j_2 implements p_2 {
    public static final NoDependencyFactoryThree INSTANCE = new NoDependencyFactoryThree();

    public NoDependencyFactoryThree() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new IdentificationTopPresenter();
    }
}
