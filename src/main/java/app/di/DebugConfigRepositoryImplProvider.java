/*
 * Constructs the app.identification3 DebugConfigRepositoryImpl over an AppSettingsSource from the
 * Koin scope, the same app.repository type that SessionFacadeProvider passes to SessionFacade.
 */
package app.di;

import app.repository.AppSettingsSource;

import app.identification3.DebugConfigRepositoryImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class DebugConfigRepositoryImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final DebugConfigRepositoryImplProvider INSTANCE = new DebugConfigRepositoryImplProvider();

    public DebugConfigRepositoryImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call builds a new repository; whether the AppSettingsSource behind it is shared is
        // decided by that type's own definition, not here.
        return new DebugConfigRepositoryImpl((AppSettingsSource) $this$factory.get(Reflection.getOrCreateKotlinClass(AppSettingsSource.class), null, null));
    }
}
