package app.di;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import twofactor.TwoFactorRouterImpl;

/**
 * Koin factory definition of the two-factor setting screen's router: a new TwoFactorRouterImpl
 * for every presenter built by FactoryDefinition22.
 */
public final class TwoFactorRouterFactory extends Lambda implements Function2 {
    public static final TwoFactorRouterFactory INSTANCE = new TwoFactorRouterFactory();

    public TwoFactorRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new TwoFactorRouterImpl();
    }
}
