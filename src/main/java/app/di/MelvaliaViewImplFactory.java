package app.di;

import app.melvalia.deposit.MelvaliaViewImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Each invoke returns a new MelvaliaViewImpl that takes no arguments. The shared INSTANCE carries
 * no state.
 */
public final class MelvaliaViewImplFactory extends Lambda implements Function2 {
    public static final MelvaliaViewImplFactory INSTANCE = new MelvaliaViewImplFactory();

    public MelvaliaViewImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new MelvaliaViewImpl();
    }
}
