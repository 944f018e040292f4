package app.di;

import app.network2.ApiClientProvider;

import app.repository.HomeAddressRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Wraps the scope's ApiClientProvider in a new HomeAddressRepositoryImpl on every call. The lookup
 * is keyed by class, with null for both other arguments.
 */
public final class HomeAddressRepositoryImplFactory extends Lambda implements Function2 {
    public static final HomeAddressRepositoryImplFactory INSTANCE = new HomeAddressRepositoryImplFactory();

    public HomeAddressRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new HomeAddressRepositoryImpl((ApiClientProvider) receiver$0.a(Reflection.a(ApiClientProvider.class), null, null));
    }
}
