package app.di;

import app.identification3.IdentificationDocumentRepository;

import kycdocument.IdentificationKycPresenter;
import kycdocument.KycAdditionalDocumentView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

/**
 * Builds a new IdentificationKycPresenter from the KycAdditionalDocumentView and the
 * IdentificationDocumentRepository, resolved in that order.
 */
public final class IdentificationKycPresenterFactory extends Lambda implements Function2 {
    public static final IdentificationKycPresenterFactory INSTANCE = new IdentificationKycPresenterFactory();

    public IdentificationKycPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        iq.Scope receiver$0 = (iq.Scope) o;
        fq.a_2 it = (fq.a_2) o1;
        Intrinsics.e(receiver$0, "$this$factory");
        Intrinsics.e(it, "it");
        // A failing cast on the view skips the repository lookup.
        return new IdentificationKycPresenter((KycAdditionalDocumentView) receiver$0.a(Reflection.a(KycAdditionalDocumentView.class), null, null), (IdentificationDocumentRepository) receiver$0.a(Reflection.a(IdentificationDocumentRepository.class), null, null));
    }
}
