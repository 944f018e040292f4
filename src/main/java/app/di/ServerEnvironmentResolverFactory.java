package app.di;

import kotlin.jvm.functions.Function2;

import app.prefs.DebugPrefs;
import app.webpage.ServerEnvironment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Produces the nested ServerEnvironment.Resolver, not ServerEnvironment itself, from the scope's
 * DebugPrefs. A new resolver is built per call.
 */
public final class ServerEnvironmentResolverFactory extends Lambda implements Function2 {
    public static final ServerEnvironmentResolverFactory INSTANCE = new ServerEnvironmentResolverFactory();

    public ServerEnvironmentResolverFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new ServerEnvironment.Resolver((DebugPrefs) receiver$0.a(Reflection.a(DebugPrefs.class), null, null));
    }
}
