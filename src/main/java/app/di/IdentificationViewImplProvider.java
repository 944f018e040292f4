/*
 * Returns a new identification6 IdentificationViewImpl from its no-argument constructor each time
 * the definition is invoked, using the scope and parameters only for null checks.
 */
package app.di;

import identification6.IdentificationViewImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentificationViewImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    /**
     * Shared instance of this stateless definition body.
     */
    public static final IdentificationViewImplProvider INSTANCE = new IdentificationViewImplProvider();

    public IdentificationViewImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new IdentificationViewImpl();
    }
}
