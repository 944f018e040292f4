/*
 * Koin definition that builds a ScreenLockRepositoryImpl from the Android context, plus a
 * ScreenLockRepository2 and a SecurityRepository resolved from the scope.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.identification3.ScreenLockRepositoryImpl;

import app.repository.ScreenLockRepository2;
import app.repository.SecurityRepository;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class ScreenLockRepositoryImplDefinition extends Lambda implements Function2 {
public static final ScreenLockRepositoryImplDefinition INSTANCE = new ScreenLockRepositoryImplDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // androidContext reads the Context registered when Koin was started and throws if none was
    // provided. It is evaluated before the two get calls, so a missing context fails before either
    // repository is resolved.
    return new ScreenLockRepositoryImpl(ModuleExtKt.androidContext($this$factory), $this$factory.get(Reflection.getOrCreateKotlinClass(ScreenLockRepository2.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(SecurityRepository.class), null, null));
}

public ScreenLockRepositoryImplDefinition() {
    super(2);
}
}
