/*
 * Builds a DepositInteractor around a DepositRemoteSource resolved by type from the Koin scope,
 * with no qualifier and no parameters.
 */
package app.di;

import app.repository.DepositRemoteSource;

import app.identification3.DepositInteractor;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactorySeven extends Lambda implements Function2 {
    /**
     * The lambda keeps no state, so one shared instance is enough.
     */
    public static final SingleDependencyFactorySeven INSTANCE = new SingleDependencyFactorySeven();

    public SingleDependencyFactorySeven() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing DepositRemoteSource definition makes get throw, so no interactor is built.
        // Otherwise a new DepositInteractor is returned on each call.
        return new DepositInteractor((DepositRemoteSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null));
    }
}
