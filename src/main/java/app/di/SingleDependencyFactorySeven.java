package app.di;

import app.identification3.DepositRepository;

import app.identification3.DepositInteractor;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new DepositInteractor around the DepositRepository that the scope resolves.
 */
public final class SingleDependencyFactorySeven extends j_2 implements p_2 {
    public static final SingleDependencyFactorySeven INSTANCE = new SingleDependencyFactorySeven();

    public SingleDependencyFactorySeven() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // A result of another type fails this cast with ClassCastException, and nothing is built.
        return new DepositInteractor((DepositRepository) $this$factory.a(v_2.a(DepositRepository.class), null, null));
    }
}
