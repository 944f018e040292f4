/*
 * Builds a new EmailConfirmViewModelImpl on each call from an AuthRouter and a UserRepository,
 * both resolved from the scope Koin passes to invoke.
 */
package app.di;

import app.auth.AuthRouter;
import app.auth.EmailConfirmViewModelImpl;

import app.identification3.UserRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class DoubleDependencyFactoryThree extends Lambda implements Function2 {
    /**
     * The lambda has no fields, so one shared instance can serve all lookups, and each invoke
     * still returns a fresh view model.
     */
    public static final DoubleDependencyFactoryThree INSTANCE = new DoubleDependencyFactoryThree();

    public DoubleDependencyFactoryThree() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // AuthRouter is resolved first. If either type has no definition in the scope, get throws
        // and no view model is created.
        return new EmailConfirmViewModelImpl((AuthRouter) $this$factory.get(Reflection.getOrCreateKotlinClass(AuthRouter.class), null, null), (UserRepository) $this$factory.get(Reflection.getOrCreateKotlinClass(UserRepository.class), null, null));
    }
}
