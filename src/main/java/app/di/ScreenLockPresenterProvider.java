package app.di;

import app.identification3.ScreenLockRepository;
import screenlock3.ScreenLockPresenterImpl;
import screenlock3.ScreenLockRouter;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

/**
 * Koin factory definition: each call builds a new ScreenLockPresenterImpl from a router and a
 * repository resolved out of the scope.
 */
public final class ScreenLockPresenterProvider extends Lambda implements Function2 {
    public static final ScreenLockPresenterProvider INSTANCE = new ScreenLockPresenterProvider();

    public ScreenLockPresenterProvider() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object it) {
        Scope scope = (Scope) receiver;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The router comes first and the repository second, matching the constructor. Both are
        // resolved by type only, and a missing registration throws here.
        return new ScreenLockPresenterImpl((ScreenLockRouter) scope.get(Reflection.getOrCreateKotlinClass(ScreenLockRouter.class), null, null), (ScreenLockRepository) scope.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository.class), null, null));
    }
}
