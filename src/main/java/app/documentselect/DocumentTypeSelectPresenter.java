package app.documentselect;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

/**
 * A document type choice: holds the type picked last. Written from its one user, DispatchAdapter (the merged dispatch class of app.identification), with only the members that class reads; no screen builds it yet.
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
