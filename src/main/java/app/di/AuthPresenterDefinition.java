/*
 * Koin definition that creates an AuthPresenter wired to the SmsRouter and AuthRepository found in
 * the scope.
 */
package app.di;

import app.auth.AuthPresenter;
import app.auth.SmsRouter;

import app.identification3.AuthRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AuthPresenterDefinition extends Lambda implements Function2 {
public static final AuthPresenterDefinition INSTANCE = new AuthPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // These checks run before any lookup, so a null scope or holder fails before anything is
    // resolved.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The constructor takes the router first and the repository second, which is also the order of
    // the two get calls.
    return new AuthPresenter($this$factory.get(Reflection.getOrCreateKotlinClass(SmsRouter.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
}

public AuthPresenterDefinition() {
    super(2);
}
}
