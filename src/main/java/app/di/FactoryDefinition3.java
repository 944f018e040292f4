/*
 * Koin definition lambda that builds a DepositMenuRepositoryImpl around the DepositRemoteSource
 * resolved from the receiver scope, producing a new repository each time.
 */
package app.di;

import app.repository.DepositRemoteSource;

import app.identification3.DepositMenuRepositoryImpl;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class FactoryDefinition3 extends Lambda implements Function2 {
    public static final FactoryDefinition3 INSTANCE = new FactoryDefinition3();

    public FactoryDefinition3() {
        super(2);
    }

    @Override
    public Object invoke(Object receiver, Object parameters) {
        Scope scope = (Scope) receiver;
        ParametersHolder it = (ParametersHolder) parameters;
        Intrinsics.checkNotNullParameter(scope, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Typed lookup with no qualifier or parameters; if the scope has no DepositRemoteSource
        // definition, Koin throws and no repository is created.
        return new DepositMenuRepositoryImpl((DepositRemoteSource) scope.get(Reflection.getOrCreateKotlinClass(DepositRemoteSource.class), null, null));
    }
}
