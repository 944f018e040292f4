/*
 * Returns a fresh BuyOrderViewImpl on every invoke; it needs nothing from the scope, which is only
 * null-checked.
 */
package app.di;

import app.buyorder.BuyOrderViewImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BuyOrderViewImplProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final BuyOrderViewImplProvider INSTANCE = new BuyOrderViewImplProvider();

    public BuyOrderViewImplProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        // Both checks throw when either argument is null, even though neither argument is used
        // afterwards.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new BuyOrderViewImpl();
    }
}
