package ekyc;

import io.reactivex.rxjava3.functions.Function;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Pair;

/**
 * Pairs the answer of the document select screen's confirm dialog with the document type the user
 * picked, in that order (IdentificationCallback kind 11).
 */
public final class DocumentTypeMapper implements Function<Boolean, Pair<Boolean, IdentificationDocumentType>> {
    public final IdentificationDocumentType type;

    public DocumentTypeMapper(IdentificationDocumentType type) {
        this.type = type;
    }

    @Override
    public Pair<Boolean, IdentificationDocumentType> apply(Boolean answer) {
        return new Pair<>(answer, this.type);
    }
}
