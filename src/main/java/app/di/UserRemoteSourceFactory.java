package app.di;

import app.formstate.BooleanHolder;
import app.network2.ApiClientProvider;

import app.repository.UserRemoteSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call builds a new UserRemoteSource from the scope's ApiClientProvider and BooleanHolder,
 * looked up in that order.
 */
public final class UserRemoteSourceFactory extends Lambda implements Function2 {
    public static final UserRemoteSourceFactory INSTANCE = new UserRemoteSourceFactory();

    public UserRemoteSourceFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new UserRemoteSource((ApiClientProvider) receiver$0.a(Reflection.a(ApiClientProvider.class), null, null), (BooleanHolder) receiver$0.a(Reflection.a(BooleanHolder.class), null, null));
    }
}
