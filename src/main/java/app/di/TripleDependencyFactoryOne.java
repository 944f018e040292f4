/*
 * Builds a PriceAlertRepositoryImpl from a PriceAlertRepository2, a RateRepository and a
 * GarvaVexRepository2. All three are resolved by type from the Koin scope with no qualifier and no
 * parameters.
 */
package app.di;

import app.repository.GarvaVexRepository2;
import app.repository.PriceAlertRepository2;
import app.repository.RateRepository;

import app.identification3.PriceAlertRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TripleDependencyFactoryOne extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so a single instance is reused.
     */
    public static final TripleDependencyFactoryOne INSTANCE = new TripleDependencyFactoryOne();

    public TripleDependencyFactoryOne() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The parameters holder is null-checked only, and none of the three dependencies come from
        // it.
        Intrinsics.checkNotNullParameter(it, "it");
        // PriceAlertRepository2 is looked up first and GarvaVexRepository2 last. The first missing
        // definition throws from get, and the remaining lookups do not run.
        return new PriceAlertRepositoryImpl((PriceAlertRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(PriceAlertRepository2.class), null, null), (RateRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (GarvaVexRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null));
    }
}
