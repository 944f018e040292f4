/*
 * Forwards each document type picked in the additional-document fragment's main list into that
 * fragment's selection relay, acting as the one-argument Kotlin function the list adapter holds.
 */
package jp.torreza.android.ui.identification.verificationdocument.kyc.step3.selectdocument;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AdditionalDocumentTypeCallback extends Lambda<Unit> implements Function1<IdentificationDocumentType, Unit> {
    public final IdentificationKycAdditionalDocumentSelectFragment fragment;

    public AdditionalDocumentTypeCallback(IdentificationKycAdditionalDocumentSelectFragment identificationKycAdditionalDocumentSelectFragment) {
        super(1);
        this.fragment = identificationKycAdditionalDocumentSelectFragment;
    }

    @Override
    public Unit invoke(IdentificationDocumentType identificationDocumentType) {
        // Fails fast on a null type, so the relay and its subscribers only ever receive non-null
        // document types.
        Intrinsics.checkNotNullParameter(identificationDocumentType, "documentType");
        this.fragment.didSelectItemStream.accept(identificationDocumentType);
        return Unit.INSTANCE;
    }
}
