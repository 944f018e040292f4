/*
 * Koin definition that builds a CurrencyConfigFacade combining a CurrencyConfigRepository2 and a
 * GarvaVexRepository2, both resolved from the scope.
 */
package app.di;

import app.identification3.CurrencyConfigFacade;

import app.repository.CurrencyConfigRepository2;
import app.repository.GarvaVexRepository2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CurrencyConfigFacadeDefinition extends Lambda implements Function2 {
public static final CurrencyConfigFacadeDefinition INSTANCE = new CurrencyConfigFacadeDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // The null checks come first, so a missing argument fails with its parameter name before any
    // dependency is resolved.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The config repository is passed first and resolved first; if that lookup fails, the second
    // lookup never runs.
    return new CurrencyConfigFacade($this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyConfigRepository2.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(GarvaVexRepository2.class), null, null));
}

public CurrencyConfigFacadeDefinition() {
    super(2);
}
}
