package app.di;

import app.repository.CurrencyConfigRepository2;
import app.repository.SettingFlagSource;

import app.identification3.PushConfigRepositoryImpl;

import xk.p_2;

import yk.h_2;
import yk.j_2;
import yk.v_2;

public final class TwoDependencyFactoryC extends j_2 implements p_2 {
    public static final TwoDependencyFactoryC INSTANCE = new TwoDependencyFactoryC();

    @Override
    public final Object A(Object $this$factory, Object it) {
        iq.a_2 scope = (iq.a_2) $this$factory;
        fq.a_2 parameters = (fq.a_2) it;
        h_2.e(scope, "$this$factory");
        h_2.e(parameters, "it");
        // The casts tie each lookup to its constructor slot. Reorder them only together with the
        // PushConfigRepositoryImpl constructor, with CurrencyConfigRepository2 first.
        return new PushConfigRepositoryImpl((CurrencyConfigRepository2) scope.a(v_2.a(CurrencyConfigRepository2.class), null, null), (SettingFlagSource) scope.a(v_2.a(SettingFlagSource.class), null, null));
    }

    public TwoDependencyFactoryC() {
        super(2);
    }
}
