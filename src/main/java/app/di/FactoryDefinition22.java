/*
 * Builds a TwoFactorPresenter from an OtherAppSchemeRepository, an AuthRepository and a
 * TwoFactorRouter, all resolved from the receiver Koin scope without qualifiers or parameters.
 * Each invoke creates a new presenter.
 */
package app.di;

import twofactor.TwoFactorPresenter;
import twofactor.TwoFactorRouter;

import app.identification3.OtherAppSchemeRepository;
import app.identification3.AuthRepository;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition22 extends Lambda implements Function2 {
    public static final FactoryDefinition22 INSTANCE = new FactoryDefinition22();

    public FactoryDefinition22() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        // The parameters holder passed by Koin is only null-checked; no argument from it reaches
        // the presenter.
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Resolution order is scheme repository, auth repository, then router, matching the
        // constructor. A missing definition makes Koin throw before the presenter exists.
        OtherAppSchemeRepository otherAppSchemeRepository = (OtherAppSchemeRepository) scope.get(Reflection.getOrCreateKotlinClass(OtherAppSchemeRepository.class), null, null);
        // Held in a local so it is fetched before the router lookup in the next statement.
        AuthRepository authRepository = (AuthRepository) scope.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null);
        // The router is resolved inline as the last constructor argument, after both repositories.
        return new TwoFactorPresenter(otherAppSchemeRepository, authRepository, (TwoFactorRouter) scope.get(Reflection.getOrCreateKotlinClass(TwoFactorRouter.class), null, null));
    }
}
