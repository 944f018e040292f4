package app.di;

import emailinput.RouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Each call builds a new RouterImpl with no lookups. The scope is only cast and passed to
 * Intrinsics.checkNotNullParameter.
 */
public final class NoDependencyFactoryFour extends Lambda implements Function2 {
    public static final NoDependencyFactoryFour INSTANCE = new NoDependencyFactoryFour();

    public NoDependencyFactoryFour() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new RouterImpl();
    }
}
