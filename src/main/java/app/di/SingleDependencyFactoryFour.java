package app.di;

import app.identification3.DepositRepository;

import app.identification3.DepositRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call wraps the scope's DepositRepository in a new DepositRepositoryImpl.
 */
public final class SingleDependencyFactoryFour extends j_2 implements p_2 {
    public static final SingleDependencyFactoryFour INSTANCE = new SingleDependencyFactoryFour();

    public SingleDependencyFactoryFour() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // Resolving DepositRepository must not return this same factory's product, or resolution
        // would loop back here.
        return new DepositRepositoryImpl((DepositRepository) $this$factory.a(v_2.a(DepositRepository.class), null, null));
    }
}
