package app.di;

import app.network2.ApiClientProvider;

import app.repository.ExchangeMarketRepository;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Each call builds a new ExchangeMarketRepository around the ApiClientProvider that the scope
 * resolves.
 */
public final class SingleDependencyFactoryTwo extends j_2 implements p_2 {
    public static final SingleDependencyFactoryTwo INSTANCE = new SingleDependencyFactoryTwo();

    public SingleDependencyFactoryTwo() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // The result is cast to ApiClientProvider; a mismatched type throws ClassCastException
        // here.
        return new ExchangeMarketRepository((ApiClientProvider) $this$factory.a(v_2.a(ApiClientProvider.class), null, null));
    }
}
