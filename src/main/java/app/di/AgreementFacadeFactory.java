package app.di;

import app.identification3.AgreementFacade;
import app.repository.AgreementRepository;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Each call wraps the scope's AgreementRepository in a new AgreementFacade. A result of a
 * different type fails the cast.
 */
public final class AgreementFacadeFactory extends Lambda implements Function2 {
    public static final AgreementFacadeFactory INSTANCE = new AgreementFacadeFactory();

    public AgreementFacadeFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        return new AgreementFacade((AgreementRepository) receiver$0.a(Reflection.a(AgreementRepository.class), null, null));
    }
}
