/*
 * Builds a new UserConfigRepository on each call around the SecurityPrefs resolved from the Koin
 * Scope. FourDependencyFactoryB passes the same type to ApiServiceFactory.
 */
package app.di;

import app.repository.UserConfigRepository;

import kotlin.jvm.functions.Function2;

import app.prefs.SecurityPrefs;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class OneDependencyFactoryB extends Lambda implements Function2 {
    public static final OneDependencyFactoryB INSTANCE = new OneDependencyFactoryB();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // With a null qualifier and no parameters, Koin returns its unqualified SecurityPrefs
        // definition. A missing definition throws before construction.
        return new UserConfigRepository((SecurityPrefs) scope.get(Reflection.getOrCreateKotlinClass(SecurityPrefs.class), null, null));
    }

    public OneDependencyFactoryB() {
        super(2);
    }
}
