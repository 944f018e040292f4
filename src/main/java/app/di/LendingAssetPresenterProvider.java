/*
 * Supplies a fresh app.observer LendingAssetPresenter built with no arguments, so invoke uses
 * neither the Koin scope nor the parameters except for null checks.
 */
package app.di;

import app.observer.LendingAssetPresenter;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LendingAssetPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final LendingAssetPresenterProvider INSTANCE = new LendingAssetPresenterProvider();

    public LendingAssetPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // A null argument throws here even though neither is needed for construction.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new LendingAssetPresenter();
    }
}
