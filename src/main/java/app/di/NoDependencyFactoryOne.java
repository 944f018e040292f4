package app.di;

import app.pricealert2.AddPriceAlertViewImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;

/**
 * Reads nothing from the scope, and each call returns a new AddPriceAlertViewImpl, so nothing is
 * shared between callers.
 */
public final class NoDependencyFactoryOne extends j_2 implements p_2 {
    public static final NoDependencyFactoryOne INSTANCE = new NoDependencyFactoryOne();

    public NoDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        // Throws ClassCastException before anything is built if the scope passed in is not an
        // iq.a_2.
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        return new AddPriceAlertViewImpl();
    }
}
