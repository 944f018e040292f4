/*
 * Koin definition that creates a ChartSettingsRepository backed by the ChartPrefs instance
 * available in the scope.
 */
package app.di;

import app.prefs.ChartPrefs;
import app.repository.ChartSettingsRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ChartSettingsRepositoryDefinition extends Lambda implements Function2 {
/**
 * The lambda is stateless, so this one instance is shared by every invocation.
 */
public static final ChartSettingsRepositoryDefinition INSTANCE = new ChartSettingsRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // If no ChartPrefs definition can be reached from this scope, Koin throws during get and no
    // repository is created.
    return new ChartSettingsRepository($this$factory.get(Reflection.getOrCreateKotlinClass(ChartPrefs.class), null, null));
}

public ChartSettingsRepositoryDefinition() {
    super(2);
}
}
