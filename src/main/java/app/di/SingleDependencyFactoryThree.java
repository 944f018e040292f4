package app.di;

import app.network2.ApiClientProvider;

import app.repository.CurrencyRemitteeRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new CurrencyRemitteeRepository around the ApiClientProvider that the scope
 * resolves.
 */
public final class SingleDependencyFactoryThree extends j_2 implements p_2 {
    public static final SingleDependencyFactoryThree INSTANCE = new SingleDependencyFactoryThree();

    public SingleDependencyFactoryThree() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // A result of another type fails this cast with ClassCastException, and nothing is built.
        return new CurrencyRemitteeRepository((ApiClientProvider) $this$factory.a(v_2.a(ApiClientProvider.class), null, null));
    }
}
