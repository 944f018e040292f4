/*
 * Logic for the user's identity-document step. The selected document type is kept in and read from
 * identificationDocumentTypeCacheRepository. Completeness and readiness checks are computed
 * locally from file names or upload flags and the rules of the type. Candidate document lists are
 * built from IdentificationDocumentType.values(), and the entered KycInfo is handed to
 * userIdentificationFileCacheRepository. The checks and the candidate lists emit at once, without
 * touching either store.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.repository.UserIdentificationFileSource;
import kotlin.collections.CollectionsKt;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

/**
 * ユーザのKYC書類の情報を扱う
 */
public final class IdentificationDocumentGateway implements IdentificationDocumentRepository {
    /**
     * Store for the selected document type: selectDocumentType writes it, getSelectedDocumentType
     * reads it and clearDocuments clears it.
     */
    public final app.repository.IdentificationDocumentRepository identificationDocumentTypeCacheRepository;
    /**
     * Receives the KycInfo that saveKycInfo wraps and uploads.
     */
    public final UserIdentificationFileSource userIdentificationFileCacheRepository;

    public IdentificationDocumentGateway(app.repository.IdentificationDocumentRepository identificationDocumentTypeCacheRepository, UserIdentificationFileSource userIdentificationFileCacheRepository) {
        Intrinsics.checkNotNullParameter(identificationDocumentTypeCacheRepository, "identificationDocumentTypeCacheRepository");
        Intrinsics.checkNotNullParameter(userIdentificationFileCacheRepository, "userIdentificationFileCacheRepository");

        this.identificationDocumentTypeCacheRepository = identificationDocumentTypeCacheRepository;
        this.userIdentificationFileCacheRepository = userIdentificationFileCacheRepository;
    }

    /**
     * When the type needs a back side, both the front file name and the selfie file name must be
     * non-empty; otherwise only the front name counts. Only the type is null-checked, so a null
     * file name throws a NullPointerException on length().
     */
    @Override
    public Single<Boolean> isInputComplete(String documentFrontFileName, String selfieFileName, IdentificationDocumentType selectedIdentificationType) {
        Intrinsics.checkNotNullParameter(selectedIdentificationType, "type");
        return Single.just(selectedIdentificationType.getNeedBackSide() ? documentFrontFileName.length() > 0 && selfieFileName.length() > 0 : documentFrontFileName.length() > 0);
    }

    @Override
    public Single<Unit> selectDocumentType(IdentificationDocumentType identificationDocumentType) {
        return identificationDocumentTypeCacheRepository.setDocumentType(identificationDocumentType);
    }

    /**
     * Three rules, checked in order. RESIDENCE_CARD needs back and selfie and ignores the front
     * flag. Other types needing a back side need all three flags. The rest need front and back and
     * ignore the selfie flag. Example: RESIDENCE_CARD with front false, back true and selfie true
     * emits true.
     */
    @Override
    public Single<Boolean> isReadyToSubmit(boolean shouldUploadPrimaryDocumentFront, boolean shouldUploadPrimaryDocumentBack, boolean shouldUploadPrimaryDocumentSelfie, IdentificationDocumentType selectedIdentificationType) {
        Intrinsics.checkNotNullParameter(selectedIdentificationType, "type");
        return Single.just(selectedIdentificationType == IdentificationDocumentType.RESIDENCE_CARD ? shouldUploadPrimaryDocumentBack && shouldUploadPrimaryDocumentSelfie : selectedIdentificationType.getNeedBackSide() ? shouldUploadPrimaryDocumentFront && shouldUploadPrimaryDocumentBack && shouldUploadPrimaryDocumentSelfie : shouldUploadPrimaryDocumentFront && shouldUploadPrimaryDocumentBack);
    }

    /**
     * HEALTH_INSURANCE_CARD is tested before the back-side rule, so it passes with only a front
     * file name even if it reports needing a back side. Other back-side types need both names
     * non-empty; the rest need only the front.
     */
    @Override
    public Single<Boolean> isInputValid(String documentFrontFileName, String documentBackFileName, IdentificationDocumentType selectedIdentificationType) {
        Intrinsics.checkNotNullParameter(selectedIdentificationType, "type");
        return Single.just(selectedIdentificationType == IdentificationDocumentType.HEALTH_INSURANCE_CARD ? documentFrontFileName.length() > 0 : selectedIdentificationType.getNeedBackSide() ? documentFrontFileName.length() > 0 && documentBackFileName.length() > 0 : documentFrontFileName.length() > 0);
    }

    /**
     * Only the document-type store is cleared; the identification-file store is left as it is.
     */
    @Override
    public Single<Unit> clearDocuments() {
        return identificationDocumentTypeCacheRepository.clear();
    }

    //選択中のIdentificationDocumentTypeを取得する
    @Override
    public Single<IdentificationDocumentType> getSelectedDocumentType() {
        return identificationDocumentTypeCacheRepository.getDocumentType();
    }

    /**
     * Emits a two-element list: index 0 holds candidate main documents and index 1 candidate sub
     * documents. Both keep the declaration order of IdentificationDocumentType.values() and never
     * contain UNKNOWN.
     */
    @Override
    public Single<List<List<IdentificationDocumentType>>> getAvailableDocumentTypes(KycInfo kycInfo) {
        // kycInfo and its primary document must be non-null, since both are dereferenced without
        // checks; the secondary document may be null.
        List<IdentificationDocumentType> primaryIdentificationDocuments;
        // 主書類が在留カード・特別永住者証明書以外なら外国籍向け書類を除き、それ以外なら外国籍向け書類のみを候補にする
        if (kycInfo.getPrimaryDocument().getType() != IdentificationDocumentType.RESIDENCE_CARD &&
                kycInfo.getPrimaryDocument().getType() != IdentificationDocumentType.SPECIAL_PERMANENT_RESIDENT_CERTIFICATE) {
            // Main candidates start as every type that is not marked as sub and is not UNKNOWN.
            IdentificationDocumentType[] identificationDocumentArray = IdentificationDocumentType.values();
            Collection filtered = new ArrayList();
            for (IdentificationDocumentType type : identificationDocumentArray) {
                if (!type.isSub() && type != IdentificationDocumentType.UNKNOWN) {
                    filtered.add(type);
                }
            }
            // Types meant for foreign nationals are dropped in this branch.
            Iterable source = filtered;
            filtered = new ArrayList();
            for (Object o : source) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        !type.isForeignNationalityDocuments()
                ) filtered.add(o);
            }
            // The type already used as the KYC main document is removed from the candidates.
            source = filtered;
            filtered = new ArrayList();
            for (Object o : source) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        (type != kycInfo.getPrimaryDocument().getType())
                ) filtered.add(o);
            }
            // With no secondary document the comparison is against null, which no enum constant
            // equals, so nothing is removed in that case.
            Iterable withoutPrimary = filtered;
            filtered = new ArrayList();
            for (Object o : withoutPrimary) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        (type != (kycInfo.getSecondaryDocument() == null ? null : kycInfo.getSecondaryDocument().getType()))
                ) filtered.add(o);
            }
            primaryIdentificationDocuments = (List<IdentificationDocumentType>) filtered;
        } else {
            // Same chain as the other branch, except that only foreign-nationality types are kept.
            // Example: main document RESIDENCE_CARD leaves the foreign-nationality main types,
            // minus RESIDENCE_CARD and minus the secondary type.
            IdentificationDocumentType[] identificationDocumentArray = IdentificationDocumentType.values();
            Collection filtered = new ArrayList();
            for (IdentificationDocumentType type : identificationDocumentArray) {
                if (!type.isSub() && type != IdentificationDocumentType.UNKNOWN) {
                    filtered.add(type);
                }
            }
            Iterable source = filtered;
            filtered = new ArrayList();
            for (Object o : source) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        type.isForeignNationalityDocuments()
                ) filtered.add(o);
            }
            source = filtered;
            filtered = new ArrayList();
            for (Object o : source) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        (type != kycInfo.getPrimaryDocument().getType())
                ) filtered.add(o);
            }
            Iterable withoutPrimary = filtered;
            filtered = new ArrayList();
            for (Object o : withoutPrimary) {
                IdentificationDocumentType type = (IdentificationDocumentType) o;
                if (
                        (type != (kycInfo.getSecondaryDocument() == null ? null : kycInfo.getSecondaryDocument().getType()))
                ) filtered.add(o);
            }
            primaryIdentificationDocuments = (List<IdentificationDocumentType>) filtered;
        }
        // Sub candidates are built the same way whichever branch ran: types marked as sub, minus
        // UNKNOWN, the main document type and the secondary type, with no foreign-nationality
        // filter.
        IdentificationDocumentType[] identificationDocumentArray = IdentificationDocumentType.values();
        Collection filtered = new ArrayList();
        for (IdentificationDocumentType type : identificationDocumentArray) {
            if (type.isSub() && type != IdentificationDocumentType.UNKNOWN) {
                filtered.add(type);
            }
        }
        Iterable source = filtered;
        filtered = new ArrayList();
        for (Object o : source) {
            IdentificationDocumentType type = (IdentificationDocumentType) o;
            if (
                    (type != kycInfo.getPrimaryDocument().getType())
            ) filtered.add(o);
        }
        Iterable withoutPrimary = filtered;
        filtered = new ArrayList();
        for (Object o : withoutPrimary) {
            IdentificationDocumentType type = (IdentificationDocumentType) o;
            if (
                    (type != (kycInfo.getSecondaryDocument() == null ? null : kycInfo.getSecondaryDocument().getType()))
            ) filtered.add(o);
        }
        List<IdentificationDocumentType> subIdentificationDocuments = (List<IdentificationDocumentType>) filtered;
        List<List<IdentificationDocumentType>> jpKycDocuments = CollectionsKt.listOf(primaryIdentificationDocuments, subIdentificationDocuments);
        return new SingleJust<>(jpKycDocuments);
    }

    /**
     * The KycInfo is wrapped in a UserIdentificationFile whose second argument is null, and the
     * upload Single from the store is returned unchanged.
     */
    @Override
    public Single<Unit> saveKycInfo(KycInfo kycInfo) {
        UserIdentificationFile userIdentificationFile = new UserIdentificationFile(kycInfo, null);
        return userIdentificationFileCacheRepository.uploadIdentificationFile(userIdentificationFile);
    }
}
