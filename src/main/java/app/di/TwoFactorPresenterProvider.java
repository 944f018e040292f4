package app.di;

import twofactor.TwoFactorRouterImpl;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * TwoFactorRouterImpl has a no-argument constructor, so the scope is only null-checked.
 */
public final class TwoFactorPresenterProvider extends Lambda<Object> implements Function2<Scope, ParametersHolder, Object> {
    public static final TwoFactorPresenterProvider INSTANCE = new TwoFactorPresenterProvider();

    public TwoFactorPresenterProvider() {
        super(2);
    }

    @Override
    public final Object invoke(Scope $this$factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A new router is returned each time.
        return new TwoFactorRouterImpl();
    }
}
