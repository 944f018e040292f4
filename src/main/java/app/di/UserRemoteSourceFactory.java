/*
 * Builds a UserRemoteSource from an ApiClientProvider and a BooleanHolder, both resolved from the
 * supplied Koin scope.
 */
package app.di;

import app.formstate.BooleanHolder;
import app.network2.ApiClientProvider;

import app.repository.UserRemoteSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class UserRemoteSourceFactory extends Lambda implements Function2 {
    public static final UserRemoteSourceFactory INSTANCE = new UserRemoteSourceFactory();

    public UserRemoteSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // The provider is resolved before the BooleanHolder by left-to-right evaluation. Both
        // lookups use no qualifier or parameters, so each returns whatever the scope's unqualified
        // definition for that class yields, and a missing one throws.
        return new UserRemoteSource((ApiClientProvider) receiver$0.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null), (BooleanHolder) receiver$0.get(Reflection.getOrCreateKotlinClass(BooleanHolder.class), null, null));
    }
}
