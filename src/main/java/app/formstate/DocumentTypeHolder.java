/*
 * Declares a slot for one IdentificationDocumentType that callers can set, read back or clear to
 * empty.
 */
package app.formstate;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

public interface DocumentTypeHolder {
    IdentificationDocumentType getDocumentType();
    void setDocumentType(IdentificationDocumentType documentType);
    void clear();
}
