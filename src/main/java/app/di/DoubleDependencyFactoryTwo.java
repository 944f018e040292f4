/*
 * Builds a RateInteractor from a RateRepository and a GarvaVexRepository2, both resolved by type
 * from the Koin scope given to invoke, with no qualifier and no extra parameters.
 */
package app.di;

import app.repository.GarvaVexRepository2;
import app.repository.RateRepository;

import app.identification3.RateInteractor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DoubleDependencyFactoryTwo extends Lambda implements Function2 {
    public static final DoubleDependencyFactoryTwo INSTANCE = new DoubleDependencyFactoryTwo();

    public DoubleDependencyFactoryTwo() {
        super(2);
    }

    /**
     * Arguments arrive as Object because the class implements raw Function2, and the casts below
     * restore the Scope and ParametersHolder types.
     */
    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The ParametersHolder is only null-checked, and none of its values reach the
        // RateInteractor.
        Intrinsics.checkNotNullParameter(it, "it");
        // RateRepository is resolved before GarvaVexRepository2. A failure in the first skips
        // the second, and nothing is built.
        return new RateInteractor((RateRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null), (GarvaVexRepository2) $this$factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null));
    }
}
