/*
 * Holds the chosen IdentificationDocumentType in a public field; it is null before the first set
 * and after clear(), so callers of getDocumentType must handle null.
 */
package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

public final class DocumentTypeHolderImpl implements DocumentTypeHolder {
    public IdentificationDocumentType documentType;

    @Override
    public IdentificationDocumentType getDocumentType() {
        return documentType;
    }

    @Override
    public void setDocumentType(IdentificationDocumentType documentType) {
        this.documentType = documentType;
    }

    @Override
    public void clear() {
        this.documentType = null;
    }
}
