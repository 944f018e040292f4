/*
 * Creates a WithdrawRepositoryImpl around the ApiClientProvider resolved from the passed Koin
 * scope, the same single lookup the exchange-history and home-address repository factories make.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.WithdrawRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class WithdrawRepositoryImplFactory extends Lambda implements Function2 {
    public static final WithdrawRepositoryImplFactory INSTANCE = new WithdrawRepositoryImplFactory();

    public WithdrawRepositoryImplFactory() {
        // Arity two for the scope and parameters arguments.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The lookup uses no qualifier or parameters; a missing definition throws, leaving nothing
        // returned.
        return new WithdrawRepositoryImpl((ApiClientProvider) receiver$0.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
