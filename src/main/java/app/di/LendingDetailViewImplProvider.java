/*
 * Returns a new LendingDetailViewImpl per call through its no-argument constructor; no dependency
 * is resolved from the Koin scope.
 */
package app.di;

import app.lending.detail.LendingDetailViewImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LendingDetailViewImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final LendingDetailViewImplProvider INSTANCE = new LendingDetailViewImplProvider();

    public LendingDetailViewImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // These null checks are the only use of the two inputs.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LendingDetailViewImpl();
    }
}
