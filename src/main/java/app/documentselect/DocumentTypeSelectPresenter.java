/*
 * Keeps the last picked document type in a single field, which is null until first set. The setter
 * overwrites it and the getter returns it unchanged.
 */
package app.documentselect;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

/**
 * A document type choice: holds the type picked last.
 */
public final class DocumentTypeSelectPresenter {
    private IdentificationDocumentType selectedDocumentType;

    public IdentificationDocumentType getSelectedDocumentType() {
        return selectedDocumentType;
    }

    public void setSelectedDocumentType(IdentificationDocumentType type) {
        this.selectedDocumentType = type;
    }
}
