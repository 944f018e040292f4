package app.di;

import receive.address.ReceiveRouterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes no scope lookups. Every invoke returns a new ReceiveRouterImpl.
 */
public final class ReceiveRouterImplFactory extends Lambda implements Function2 {
    public static final ReceiveRouterImplFactory INSTANCE = new ReceiveRouterImplFactory();

    public ReceiveRouterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new ReceiveRouterImpl();
    }
}
