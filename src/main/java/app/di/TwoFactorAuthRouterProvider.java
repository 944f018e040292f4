/*
 * Produces a new TwoFactorAuthRouterImpl each time Koin invokes it, using no dependencies from the
 * scope.
 */
package app.di;

import app.twofactorauth.TwoFactorAuthRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

public final class TwoFactorAuthRouterProvider extends Lambda implements Function2 {
    public static final TwoFactorAuthRouterProvider INSTANCE = new TwoFactorAuthRouterProvider();

    public TwoFactorAuthRouterProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        // The receiver label marks a factory definition and appears only in the message thrown
        // when the scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        return new TwoFactorAuthRouterImpl();
    }
}
