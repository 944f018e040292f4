package app.di;

import app.network2.ApiClientProvider;
import app.repository.ExchangeHistoryRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Returns a new ExchangeHistoryRepository on every call. Its single dependency, an
 * ApiClientProvider, comes from the scope.
 */
public final class ExchangeHistoryRepositoryFactory extends Lambda implements Function2 {
    public static final ExchangeHistoryRepositoryFactory INSTANCE = new ExchangeHistoryRepositoryFactory();

    public ExchangeHistoryRepositoryFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // A non-null result of another type fails the cast with ClassCastException.
        return new ExchangeHistoryRepository((ApiClientProvider) receiver$0.a(Reflection.a(ApiClientProvider.class), null, null));
    }
}
