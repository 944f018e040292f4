/*
 * Declares the asynchronous steps of choosing and filling in an identification document. It lists
 * the document types allowed for given KYC info as nested lists, and lets a type be selected and
 * read back. It also checks input completeness, validity and readiness to submit, clears
 * documents, and saves the KYC info.
 */
package app.identification3;

import java.util.List;

import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

public interface IdentificationDocumentRepository {
   Single<Boolean> isInputComplete(String first, String second, IdentificationDocumentType documentType);

   Single<Unit> selectDocumentType(IdentificationDocumentType documentType);

   Single<Boolean> isReadyToSubmit(boolean first, boolean second, boolean third, IdentificationDocumentType documentType);

   Single<Boolean> isInputValid(String first, String second, IdentificationDocumentType documentType);

   Single<Unit> clearDocuments();

   Single<IdentificationDocumentType> getSelectedDocumentType();

   Single<List<List<IdentificationDocumentType>>> getAvailableDocumentTypes(KycInfo kycInfo);

   Single<Unit> saveKycInfo(KycInfo kycInfo);
}
