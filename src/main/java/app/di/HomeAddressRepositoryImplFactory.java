/*
 * Creates a HomeAddressRepositoryImpl given the ApiClientProvider resolved from the passed Koin
 * scope.
 */
package app.di;

import app.network2.ApiClientProvider;

import app.repository.HomeAddressRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class HomeAddressRepositoryImplFactory extends Lambda implements Function2 {
    public static final HomeAddressRepositoryImplFactory INSTANCE = new HomeAddressRepositoryImplFactory();

    public HomeAddressRepositoryImplFactory() {
        // Arity two: invoke expects the scope and the parameters holder, in that order.
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // One lookup with null qualifier and null parameters; a missing ApiClientProvider
        // definition throws, and otherwise the new repository is returned as Object.
        return new HomeAddressRepositoryImpl((ApiClientProvider) receiver$0.get(Reflection.getOrCreateKotlinClass(ApiClientProvider.class), null, null));
    }
}
