/*
 * Builds a new DeviceTokenInteractor on each call from the Android context held by Koin and a
 * DeviceTokenRepository that the Scope resolves.
 */
package app.di;

import org.koin.android.ext.koin.ModuleExtKt;

import app.identification3.DeviceTokenInteractor;
import app.repository.DeviceTokenRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryB extends Lambda implements Function2 {
    public static final TwoDependencyFactoryB INSTANCE = new TwoDependencyFactoryB();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // androidContext is called on the scope before the repository lookup, so a missing context
        // fails first. The repository lookup then uses a null qualifier and no parameters.
        return new DeviceTokenInteractor(ModuleExtKt.androidContext(scope), (DeviceTokenRepository) scope.get(Reflection.getOrCreateKotlinClass(DeviceTokenRepository.class), null, null));
    }

    public TwoDependencyFactoryB() {
        super(2);
    }
}
