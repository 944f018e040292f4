/*
 * Creates a new IdentificationTopPresenter per invoke, with no constructor arguments and no scope
 * lookups.
 */
package app.di;

import app.identification.IdentificationTopPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryThree extends Lambda implements Function2 {
    /**
     * A stateless lambda, so one static instance is enough.
     */
    public static final NoDependencyFactoryThree INSTANCE = new NoDependencyFactoryThree();

    public NoDependencyFactoryThree() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // Null checks are the only use of the scope and parameters, and they throw if either is
        // null.
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationTopPresenter();
    }
}
