/*
 * Acts as a Koin definition lambda that yields a DocumentSelectViewImpl built with its no-argument
 * constructor.
 */
package app.di;

import app.identification.document.DocumentSelectViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactorySeven extends Lambda implements Function2 {
    /**
     * The lambda holds no state, so the single static instance can be handed to each registration
     * that uses it.
     */
    public static final NoDependencyFactorySeven INSTANCE = new NoDependencyFactorySeven();

    public NoDependencyFactorySeven() {
        // Arity 2 matches the two arguments invoke receives, the scope and the parameters holder.
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each call returns a new DocumentSelectViewImpl. The scope and parameters are only cast
        // and passed to Intrinsics.checkNotNullParameter.
        return new DocumentSelectViewImpl();
    }
}
