package app.di;

import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;

import app.identification3.RateInteractor;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new RateInteractor from two scope lookups.
 */
public final class DoubleDependencyFactoryTwo extends j_2 implements p_2 {
    public static final DoubleDependencyFactoryTwo INSTANCE = new DoubleDependencyFactoryTwo();

    public DoubleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // RateRepository is resolved before GarvaVexRepository2. A failure in the first skips
        // the second, and nothing is built.
        return new RateInteractor((RateRepository) $this$factory.a(v_2.a(RateRepository.class), null, null), (GarvaVexRepository2) $this$factory.a(v_2.a(GarvaVexRepository2.class), null, null));
    }
}
