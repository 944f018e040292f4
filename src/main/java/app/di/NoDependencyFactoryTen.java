package app.di;

import app.identification.callbacks.IdentificationViewPresenter;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Holds no fields. The shared INSTANCE returns a new IdentificationViewPresenter per call without
 * any lookups.
 */
public final class NoDependencyFactoryTen extends j_2 implements p_2 {
    public static final NoDependencyFactoryTen INSTANCE = new NoDependencyFactoryTen();

    public NoDependencyFactoryTen() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new IdentificationViewPresenter();
    }
}
