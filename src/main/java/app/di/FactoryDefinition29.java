/*
 * Builds an AppSettingsRepositoryImpl from DebugPrefs and a ServerEnvironment taken from the
 * receiver Koin scope, resolving DebugPrefs first. A new repository is returned each time the
 * lambda is invoked.
 */
package app.di;

import app.repository.AppSettingsRepositoryImpl;

import app.prefs.DebugPrefs;

import app.webpage.ServerEnvironment;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition29 extends Lambda implements Function2 {
    public static final FactoryDefinition29 INSTANCE = new FactoryDefinition29();

    public FactoryDefinition29() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unqualified typed lookup; if DebugPrefs cannot be resolved, Koin throws before the
        // environment is looked up.
        DebugPrefs debugPrefs = (DebugPrefs) scope.get(Reflection.getOrCreateKotlinClass(DebugPrefs.class), null, null);
        // ServerEnvironment is resolved inline as the second argument, after the prefs.
        return new AppSettingsRepositoryImpl(debugPrefs, (ServerEnvironment) scope.get(Reflection.getOrCreateKotlinClass(ServerEnvironment.class), null, null));
    }
}
