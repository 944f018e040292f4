/*
 * Koin definition that creates an EmailConfirmPresenterImpl from the scope's EmailConfirmRouter,
 * UserRepository and AuthRepository.
 */
package app.di;

import app.identification3.AuthRepository;
import app.identification3.UserRepository;
import app.signup.EmailConfirmPresenterImpl;
import app.signup.EmailConfirmRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class EmailConfirmPresenterDefinition extends Lambda implements Function2 {
/**
 * The lambda has no fields, so this shared instance can serve every invocation.
 */
public static final EmailConfirmPresenterDefinition INSTANCE = new EmailConfirmPresenterDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The constructor order is router, user repository, then auth repository, and the lookups run
    // in that same order with no qualifier or parameters. The first type that is missing makes
    // Koin throw.
    return new EmailConfirmPresenterImpl($this$factory.get(Reflection.getOrCreateKotlinClass(EmailConfirmRouter.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRepository.class), null, null));
}

public EmailConfirmPresenterDefinition() {
    super(2);
}
}
