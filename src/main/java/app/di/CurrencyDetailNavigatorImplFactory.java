/*
 * Hands out a new CurrencyDetailNavigatorImpl per call, built with its no-argument constructor and
 * without any scope lookups.
 */
package app.di;

import app.currency.detail.CurrencyDetailNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class CurrencyDetailNavigatorImplFactory extends Lambda implements Function2 {
    public static final CurrencyDetailNavigatorImplFactory INSTANCE = new CurrencyDetailNavigatorImplFactory();

    public CurrencyDetailNavigatorImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Casting first means a caller passing something other than a Scope fails with
        // ClassCastException before the null check.
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new CurrencyDetailNavigatorImpl();
    }
}
