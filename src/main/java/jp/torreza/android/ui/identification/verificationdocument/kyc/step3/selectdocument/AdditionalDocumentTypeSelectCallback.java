/*
 * Pushes a document type chosen in the additional-document fragment's sub list into the same
 * selection relay that the main list's callback feeds, so the presenter gets one merged stream and
 * cannot tell which list a pick came from.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdditionalDocumentTypeSelectCallback extends Lambda<Unit> implements Function1<IdentificationDocumentType, Unit> {
    public final IdentificationKycAdditionalDocumentSelectFragment fragment;

    public AdditionalDocumentTypeSelectCallback(IdentificationKycAdditionalDocumentSelectFragment identificationKycAdditionalDocumentSelectFragment) {
        super(1);
        this.fragment = identificationKycAdditionalDocumentSelectFragment;
    }

    @Override
    public Unit invoke(IdentificationDocumentType identificationDocumentType) {
        Intrinsics.checkNotNullParameter(identificationDocumentType, "documentType");
        // Returning Unit matches the Function1 signature; PublishRelay.accept delivers to
        // subscribers synchronously on the caller's thread before this returns.
        this.fragment.didSelectItemStream.accept(identificationDocumentType);
        return Unit.INSTANCE;
    }
}
