/*
 * Acts as the Function2 a Koin definition invokes with a scope and a parameters holder to obtain a
 * ServerEnvironment.
 */
package app.di;

import kotlin.jvm.functions.Function2;

import app.prefs.DebugPrefs;
import app.webpage.ServerEnvironment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Produces the ServerEnvironment from the scope's
 * DebugPrefs. A new one is built per call; each reads the stored server setting.
 */
public final class ServerEnvironmentResolverFactory extends Lambda implements Function2 {
    public static final ServerEnvironmentResolverFactory INSTANCE = new ServerEnvironmentResolverFactory();

    public ServerEnvironmentResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Raw Object arguments are cast first, so a non-Scope receiver fails with
        // ClassCastException before the null checks.
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // DebugPrefs is requested by class with no qualifier or parameters; a missing definition
        // throws and no environment object is created.
        return new ServerEnvironment((DebugPrefs) receiver$0.get(Reflection.getOrCreateKotlinClass(DebugPrefs.class), null, null));
    }
}
