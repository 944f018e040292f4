package app.di;

import app.currency.detail.CurrencyDetailNavigatorImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Has no dependencies. Each call creates a new CurrencyDetailNavigatorImpl, while the stateless
 * INSTANCE is shared.
 */
public final class CurrencyDetailNavigatorImplFactory extends Lambda implements Function2 {
    public static final CurrencyDetailNavigatorImplFactory INSTANCE = new CurrencyDetailNavigatorImplFactory();

    public CurrencyDetailNavigatorImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new CurrencyDetailNavigatorImpl();
    }
}
