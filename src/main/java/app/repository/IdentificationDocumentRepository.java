package app.repository;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

/**
 * Keeps one chosen document type from setDocumentType until clear is called.
 */
public interface IdentificationDocumentRepository {
    /**
     * Set identification document type
     */
    Single<Unit> setDocumentType(IdentificationDocumentType identificationDocumentType);

    /**
     * Get identification document type
     */
    Single<IdentificationDocumentType> getDocumentType();

    /**
     * Clear the memorized data
     */
    Single<Unit> clear();
}
