package app.di;

import app.network2.ApiClientProvider;

import app.repository.WithdrawRepositoryImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call returns a new WithdrawRepositoryImpl over the scope's ApiClientProvider. The history,
 * home address and user source factories take the same dependency.
 */
public final class WithdrawRepositoryImplFactory extends Lambda implements Function2 {
    public static final WithdrawRepositoryImplFactory INSTANCE = new WithdrawRepositoryImplFactory();

    public WithdrawRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new WithdrawRepositoryImpl((ApiClientProvider) receiver$0.a(Reflection.a(ApiClientProvider.class), null, null));
    }
}
