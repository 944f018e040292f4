/*
 * Builds a new EkycPresenter on each call from an EkycNavigator and the identification3
 * EkycRepository resolved out of the Koin Scope. TwoDependencyFactoryF resolves the same
 * repository type.
 */
package app.di;

import app.identification3.EkycRepository;

import ekyc.EkycPresenter;

import ekyc.EkycNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class TwoDependencyFactoryD extends Lambda implements Function2 {
    /**
     * A single stateless INSTANCE serves every call.
     */
    public static final TwoDependencyFactoryD INSTANCE = new TwoDependencyFactoryD();

    @Override
    public final Object invoke(Object $this$factory, Object it) {
        Scope scope = (Scope) $this$factory;
        ParametersHolder parameters = (ParametersHolder) it;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(parameters, "it");
        // The navigator is looked up before the repository, so a missing navigator definition
        // throws before the repository is resolved.
        return new EkycPresenter((EkycNavigator) scope.get(Reflection.getOrCreateKotlinClass(EkycNavigator.class), null, null), (EkycRepository) scope.get(Reflection.getOrCreateKotlinClass(EkycRepository.class), null, null));
    }

    public TwoDependencyFactoryD() {
        super(2);
    }
}
