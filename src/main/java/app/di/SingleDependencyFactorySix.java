package app.di;

import app.repository.DownloadFileRepository;

import api2.ClientProvider;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

/**
 * Depends on api2.ClientProvider, not the app.network2.ApiClientProvider used by the sibling
 * repository factories.
 */
public final class SingleDependencyFactorySix extends j_2 implements p_2 {
    public static final SingleDependencyFactorySix INSTANCE = new SingleDependencyFactorySix();

    public SingleDependencyFactorySix() {
        super(2);
    }

    @Override
    public Object A(Object scope, Object parameters) {
        iq.a_2 $this$factory = (iq.a_2) scope;
        fq.a_2 it = (fq.a_2) parameters;
        h_2.e($this$factory, "$this$factory");
        h_2.e(it, "it");
        // A result of another type fails this cast with ClassCastException.
        return new DownloadFileRepository((ClientProvider) $this$factory.a(v_2.a(ClientProvider.class), null, null));
    }
}
