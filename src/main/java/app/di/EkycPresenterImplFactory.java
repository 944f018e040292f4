package app.di;

import app.identification3.EkycRepository;

import app.ekyc2.IdentificationView;
import app.ekyc2.EkycPresenterImpl;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new EkycPresenterImpl on each call. The view and the repository are resolved from the
 * scope in that order.
 */
public final class EkycPresenterImplFactory extends Lambda implements Function2 {
    public static final EkycPresenterImplFactory INSTANCE = new EkycPresenterImplFactory();

    public EkycPresenterImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // A ClassCastException from either cast stops here, before the presenter exists.
        return new EkycPresenterImpl((IdentificationView) receiver$0.a(Reflection.a(IdentificationView.class), null, null), (EkycRepository) receiver$0.a(Reflection.a(EkycRepository.class), null, null));
    }
}
