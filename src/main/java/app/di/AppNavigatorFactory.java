package app.di;

import app.callback.AppNavigator;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Needs no dependencies. A new AppNavigator is created on every invoke.
 */
public final class AppNavigatorFactory extends Lambda implements Function2 {
    public static final AppNavigatorFactory INSTANCE = new AppNavigatorFactory();

    public AppNavigatorFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new AppNavigator();
    }
}
