/*
 * Builds a new DisplayThemeRepositoryImpl on each call, wrapping the DisplayThemeSource that the
 * Koin Scope resolves.
 */
package app.di;

import app.identification3.DisplayThemeRepositoryImpl;

import app.repository.DisplayThemeSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryC extends Lambda implements Function2 {
    /**
     * A single stateless INSTANCE serves every call.
     */
    public static final OneDependencyFactoryC INSTANCE = new OneDependencyFactoryC();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Reflection.getOrCreateKotlinClass turns the Java class into the KClass that Scope.get
        // expects. The result is cast back to DisplayThemeSource to fit the constructor.
        return new DisplayThemeRepositoryImpl((DisplayThemeSource) scope.get(Reflection.getOrCreateKotlinClass(DisplayThemeSource.class), null, null));
    }

    public OneDependencyFactoryC() {
        super(2);
    }
}
