/*
 * Koin definition that builds app.repository.ScreenLockRepository around the same-named
 * app.screenlock.ScreenLockRepository resolved from the scope.
 */
package app.di;

import app.repository.ScreenLockRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScreenLockRepositoryDefinition extends Lambda implements Function2 {
public static final ScreenLockRepositoryDefinition INSTANCE = new ScreenLockRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The looked-up class is written fully qualified because the imported ScreenLockRepository
    // names the app.repository type being built. Without the package, this definition would ask
    // the scope for the very type it produces.
    return new ScreenLockRepository($this$factory.get(Reflection.getOrCreateKotlinClass(app.screenlock.ScreenLockRepository.class), null, null));
}

public ScreenLockRepositoryDefinition() {
    super(2);
}
}
