package app.di;

import app.ekyc.service.EkycRepository;

import app.identification3.IdentificationRepositoryImpl;

import app.repository.UserIdentificationFileSource;
import app.repository.UserIdentificationInfoSource;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new IdentificationRepositoryImpl from the info source, the file source and an
 * EkycRepository, resolved in that order.
 */
public final class IdentificationRepositoryImplFactory extends Lambda implements Function2 {
    public static final IdentificationRepositoryImplFactory INSTANCE = new IdentificationRepositoryImplFactory();

    public IdentificationRepositoryImplFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // This EkycRepository is the app.ekyc.service type, not the app.identification3 one that
        // EkycPresenterImplFactory looks up.
        return new IdentificationRepositoryImpl((UserIdentificationInfoSource) receiver$0.a(Reflection.a(UserIdentificationInfoSource.class), null, null), (UserIdentificationFileSource) receiver$0.a(Reflection.a(UserIdentificationFileSource.class), null, null), (EkycRepository) receiver$0.a(Reflection.a(EkycRepository.class), null, null));
    }
}
