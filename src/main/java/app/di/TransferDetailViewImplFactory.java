package app.di;

import accounttransfer.TransferDetailViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Takes nothing from the scope. Every invoke returns a distinct TransferDetailViewImpl.
 */
public final class TransferDetailViewImplFactory extends Lambda implements Function2 {
    public static final TransferDetailViewImplFactory INSTANCE = new TransferDetailViewImplFactory();

    public TransferDetailViewImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new TransferDetailViewImpl();
    }
}
