/*
 * Koin definition that assembles a CurrencyChartRepositoryImpl from a CurrencyRepository, a
 * ChartSettingsRepository2 and a RateRepository taken from the scope.
 */
package app.di;

import app.identification3.CurrencyChartRepositoryImpl;

import app.repository.ChartSettingsRepository2;
import app.repository.CurrencyRepository;
import app.repository.RateRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CurrencyChartRepositoryDefinition extends Lambda implements Function2 {
public static final CurrencyChartRepositoryDefinition INSTANCE = new CurrencyChartRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The receiver is the scope used for every lookup below; the parameters holder is only
    // null-checked.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // Each get result is cast to the type it was requested as before it is passed on, so a
    // definition bound to an incompatible object fails with a ClassCastException. The lookups run
    // in argument order: currency first, then chart settings, then rates.
    return new CurrencyChartRepositoryImpl((app.repository.CurrencyRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyRepository.class), null, null), (app.repository.ChartSettingsRepository2)$this$factory.get(Reflection.getOrCreateKotlinClass(ChartSettingsRepository2.class), null, null), (app.repository.RateRepository)$this$factory.get(Reflection.getOrCreateKotlinClass(RateRepository.class), null, null));
}

public CurrencyChartRepositoryDefinition() {
    super(2);
}
}
