package app.di;

import app.repository.GarvaVexRepository2;
import app.repository.PriceAlertRepository2;
import app.repository.RateRepository;

import app.identification3.PriceAlertRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Builds a new PriceAlertRepositoryImpl on each call from three scope lookups.
 */
public final class TripleDependencyFactoryOne extends j_2 implements p_2 {
    public static final TripleDependencyFactoryOne INSTANCE = new TripleDependencyFactoryOne();

    public TripleDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The lookups run in constructor argument order. Reordering the parameters reorders the
        // lookups, and a failing lookup stops the rest.
        return new PriceAlertRepositoryImpl((PriceAlertRepository2) $this$factory.a(v_2.a(PriceAlertRepository2.class), null, null), (RateRepository) $this$factory.a(v_2.a(RateRepository.class), null, null), (GarvaVexRepository2) $this$factory.a(v_2.a(GarvaVexRepository2.class), null, null));
    }
}
