/*
 * Creates a new IdentificationViewPresenter for each call, using no lookups in the Koin scope.
 */
package app.di;

import app.identification.callbacks.IdentificationViewPresenter;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class NoDependencyFactoryTen extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so one shared instance serves its registration.
     */
    public static final NoDependencyFactoryTen INSTANCE = new NoDependencyFactoryTen();

    public NoDependencyFactoryTen() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        // The arguments are only cast and null-checked, and a null for either throws before
        // construction.
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationViewPresenter();
    }
}
