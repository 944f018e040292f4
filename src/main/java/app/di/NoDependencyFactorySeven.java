package app.di;

import app.identification.document.DocumentSelectViewImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

public final class NoDependencyFactorySeven extends j_2 implements p_2 {
    public static final NoDependencyFactorySeven INSTANCE = new NoDependencyFactorySeven();

    public NoDependencyFactorySeven() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Each call returns a new DocumentSelectViewImpl. The scope and parameters are only cast
        // and passed to h_2.e.
        return new DocumentSelectViewImpl();
    }
}
