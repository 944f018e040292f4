/*
 * Builds a DepositRepositoryImpl around a DepositRemoteSource that is resolved by type from the
 * Koin scope, with no qualifier or parameters.
 */
package app.di;

import app.repository.DepositRemoteSource;

import app.identification3.DepositRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class SingleDependencyFactoryFour extends Lambda implements Function2 {
    /**
     * The lambda is stateless, so one static instance suffices.
     */
    public static final SingleDependencyFactoryFour INSTANCE = new SingleDependencyFactoryFour();

    public SingleDependencyFactoryFour() {
        super(2);
    }

    @Override
    public Object invoke(Object scope, Object parameters) {
        Scope $this$factory = (Scope) scope;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // If no DepositRemoteSource is defined in the scope, get throws and nothing is built. The
        // parameters holder never reaches the constructor.
        return new DepositRepositoryImpl((DepositRemoteSource) $this$factory.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null));
    }
}
