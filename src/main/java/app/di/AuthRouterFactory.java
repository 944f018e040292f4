/*
 * Koin definition lambda of arity two: Koin invokes it with the resolving Scope and the call's
 * ParametersHolder. Neither argument is used beyond the null checks, so the router needs no
 * lookups, and INSTANCE is the one stateless lambda to register.
 */
package app.di;

import app.auth.AuthRouterImpl;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Definition of the sign-in email check's AuthRouter: every call makes a new AuthRouterImpl.
 */
public final class AuthRouterFactory extends Lambda implements Function2 {
    public static final AuthRouterFactory INSTANCE = new AuthRouterFactory();

    public AuthRouterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope $this$factory = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        // Both arguments are checked first, so a null receiver or holder throws before any router
        // is made.
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        return new AuthRouterImpl();
    }
}
