/*
 * Builds a new TwoFactorAuthPresenter on each call from an AuthRouter2 and an AuthRepository that
 * the Koin Scope resolves.
 */
package app.di;

import app.auth.AuthRouter2;
import app.auth.TwoFactorAuthPresenter;

import app.identification3.AuthRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryA extends Lambda implements Function2 {
    /**
     * invoke reads no fields, so this one INSTANCE is shared safely across calls.
     */
    public static final TwoDependencyFactoryA INSTANCE = new TwoDependencyFactoryA();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // Both lookups pass a null qualifier and no parameters. AuthRouter2 is resolved first, and
        // if that fails AuthRepository is never looked up.
        return new TwoFactorAuthPresenter((AuthRouter2) scope.get(Reflection.getOrCreateKotlinClass(AuthRouter2.class), null, null), (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
    }

    public TwoDependencyFactoryA() {
        super(2);
    }
}
