/*
 * Forwards a document type tapped in the domestic selection fragment's list into that fragment's
 * selection relay, which the fragment passes to DocumentSelectViewModel as an input.
 */
package jp.torreza.android.ui.identification.verificationdocument.selectdocument;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DocumentTypeSelectCallback extends Lambda<Unit> implements Function1<IdentificationDocumentType, Unit> {
    public final IdentityVerificationDocumentSelectFragment fragment;

    public DocumentTypeSelectCallback(IdentityVerificationDocumentSelectFragment identityVerificationDocumentSelectFragment) {
        super(1);
        this.fragment = identityVerificationDocumentSelectFragment;
    }

    @Override
    public Unit invoke(IdentificationDocumentType identificationDocumentType) {
        // Fails fast on a null type, so only non-null values reach the relay and, synchronously,
        // its subscribers.
        Intrinsics.checkNotNullParameter(identificationDocumentType, "documentType");
        this.fragment.didSelectItemStream.accept(identificationDocumentType);
        return Unit.INSTANCE;
    }
}
