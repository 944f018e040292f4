/*
 * Koin definition that builds an AddressRepositoryImpl from two scoped dependencies, a
 * CurrencyAddressReader and a SecureStore.
 */
package app.di;

import app.identification3.AddressRepositoryImpl;

import app.repository.CurrencyAddressReader;

import app.security.SecureStore;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class AddressRepositoryDefinition extends Lambda implements Function2 {
public static final AddressRepositoryDefinition INSTANCE = new AddressRepositoryDefinition();

@Override
public Object invoke(Object receiver, Object parameters) {
    // The raw Function2 signature takes Object arguments, so a receiver that is not a Scope fails
    // here with a ClassCastException.
    Scope $this$factory = (Scope) receiver;
    ParametersHolder it = (ParametersHolder) parameters;
    Intrinsics.checkNotNullParameter($this$factory, "$this$factory");
    Intrinsics.checkNotNullParameter(it, "it");
    // The reader is resolved before the store, and both lookups use no qualifier and no
    // parameters.
    return new AddressRepositoryImpl($this$factory.get(Reflection.getOrCreateKotlinClass(CurrencyAddressReader.class), null, null), $this$factory.get(Reflection.getOrCreateKotlinClass(SecureStore.class), null, null));
}

public AddressRepositoryDefinition() {
    super(2);
}
}
