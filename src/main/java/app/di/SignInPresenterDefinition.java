/*
 * Koin definition that builds a SignInPresenter from a LoginRouter and an AuthRepository resolved
 * from the scope.
 */
package app.di;

import app.identification3.AuthRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import login.LoginRouter;
import login.SignInPresenter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SignInPresenterDefinition extends Lambda implements Function2 {
/**
 * The lambda is stateless and is shared through this single instance.
 */
public static final SignInPresenterDefinition INSTANCE = new SignInPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    // Fails fast with the parameter name if the scope or the holder is null.
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The router is resolved and passed first, then the repository; the parameters holder is not
    // forwarded to either lookup.
    return new SignInPresenter($this$factory.get(Reflection.getOrCreateKotlinClass(LoginRouter.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
}

public SignInPresenterDefinition() {
    super(2);
}
}
