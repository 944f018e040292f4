/*
 * Builds an IdentificationKycPresenter from a KycAdditionalDocumentView and an
 * IdentificationDocumentRepository, both resolved from the Koin scope given as the first argument.
 */
package app.di;

import app.identification3.IdentificationDocumentRepository;

import kycdocument.IdentificationKycPresenter;
import kycdocument.KycAdditionalDocumentView;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

public final class IdentificationKycPresenterFactory extends Lambda implements Function2 {
    /**
     * Shared function object with no fields.
     */
    public static final IdentificationKycPresenterFactory INSTANCE = new IdentificationKycPresenterFactory();

    public IdentificationKycPresenterFactory() {
        super(2);
    }

    @Override
    public Object invoke(Object o, Object o1) {
        Scope receiver$0 = (Scope) o;
        ParametersHolder it = (ParametersHolder) o1;
        Intrinsics.checkNotNullParameter(receiver$0, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Left-to-right argument evaluation fetches the view before the repository; if the view
        // lookup throws, the repository is never requested, and neither lookup uses a qualifier or
        // parameters.
        return new IdentificationKycPresenter((KycAdditionalDocumentView) receiver$0.get(Reflection.getOrCreateKotlinClass(KycAdditionalDocumentView.class), null, null), (IdentificationDocumentRepository) receiver$0.get(Reflection.getOrCreateKotlinClass(IdentificationDocumentRepository.class), null, null));
    }
}
