/*
 * Implements the identity-document verification steps over four injected collaborators: a capture
 * service, an SDK file store, a file downloader and an identification file uploader. Eligibility
 * and input checks are pure functions of flags and document type, and each wraps its answer in an
 * already-completed Single. The capture methods hand the service a freshly generated UUID.
 * getEkycResult combines three downloads, submitEkycInfo uploads the collected info, and
 * submitEkycRequest clears the same store that isEkycCompleted reads.
 */
package app.identification3;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import app.adapter.TaggedDelegate;
import app.ekyc.EkycFileRepository;
import app.ekyc.service.EkycService;
import app.repository.DownloadFileRepository2;
import app.repository.UserIdentificationFileSource;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.sdk.DownloadFile;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.UserIdentificationFile;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class EkycRepositoryImpl implements EkycRepository {
    public final EkycFileRepository ekycSdkDataStore;
    public final EkycService ekycService;
    public final DownloadFileRepository2 s3ApiRepository;
    public final UserIdentificationFileSource userIdentificationFileCacheRepository;

    public EkycRepositoryImpl(DownloadFileRepository2 s3ApiRepository, EkycFileRepository ekycSdkDataStore, EkycService ekycService, UserIdentificationFileSource userIdentificationFileCacheRepository) {
        Intrinsics.checkNotNullParameter(s3ApiRepository, "s3ApiRepository");
        Intrinsics.checkNotNullParameter(ekycSdkDataStore, "ekycSdkDataStore");
        Intrinsics.checkNotNullParameter(ekycService, "ekycService");
        Intrinsics.checkNotNullParameter(userIdentificationFileCacheRepository, "userIdentificationFileCacheRepository");
        this.s3ApiRepository = s3ApiRepository;
        this.ekycSdkDataStore = ekycSdkDataStore;
        this.ekycService = ekycService;
        this.userIdentificationFileCacheRepository = userIdentificationFileCacheRepository;
    }

    @Override
    public Single<Boolean> checkDocumentOptions(boolean firstChecked, boolean secondChecked, IdentificationDocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // My Number cards need both options checked, and any other type needs only the first. So
        // (true, false) passes for other types but fails for MY_NUMBER_CARD.
        if (type == IdentificationDocumentType.MY_NUMBER_CARD) {
            return Single.just(Boolean.valueOf(firstChecked && secondChecked));
        }
        return Single.just(Boolean.valueOf(firstChecked));
    }

    @Override
    public Single<Boolean> checkEkycEligibility(boolean firstStepDone, boolean secondStepDone, boolean thirdStepDone, IdentificationDocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        boolean eligible = false;
        // Residence cards are tested before needBackSide, so they need only the second and third
        // steps and ignore the first: (false, true, true) gives true.
        if (type == IdentificationDocumentType.RESIDENCE_CARD) {
            if (secondStepDone && thirdStepDone) {
                eligible = true;
            }
            return Single.just(Boolean.valueOf(eligible));
        } else if (type.getNeedBackSide()) {
            if (firstStepDone && secondStepDone && thirdStepDone) {
                eligible = true;
            }
            return Single.just(Boolean.valueOf(eligible));
        } else {
            if (firstStepDone && secondStepDone) {
                eligible = true;
            }
            return Single.just(Boolean.valueOf(eligible));
        }
    }

    @Override
    public Single<UUID> captureDocument(View view, IdentificationDocumentType type) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(type, "type");
        // Each call generates its own random request id, and this method and captureDocumentImage
        // follow the same pattern.
        return this.ekycService.captureDocument(view, type.getFidoSdkId(), UUID.randomUUID());
    }

    @Override
    public Single<UUID> captureDocumentImage(View view, IdentificationDocumentType type) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(type, "type");
        return this.ekycService.captureDocumentImage(view, type.getFidoSdkId(), UUID.randomUUID());
    }

    @Override
    public Single<String> getDocumentId(UUID requestId) {
        // Single.just takes an already computed value, so the service is queried when this method
        // is called, not on subscription. An exception it throws reaches the caller directly;
        // getDocumentUrl behaves the same way.
        return Single.just(this.ekycService.getDocumentId(requestId));
    }

    @Override
    public Single<String> getDocumentUrl(UUID requestId) {
        return Single.just(this.ekycService.getDocumentUrl(requestId));
    }

    @Override
    public Single<Unit> getEkycResult() {
        // zip subscribes to the three downloads and calls ORDER_PAIR_FUNCTION only after all of
        // them succeed. A failure of any download fails the result before the TaggedDelegate step
        // runs.
        return Single.zip(this.s3ApiRepository.downloadFile(DownloadFile.EKYC_DCTDATA1), this.s3ApiRepository.downloadFile(DownloadFile.EKYC_DCTDATA2), this.s3ApiRepository.downloadFile(DownloadFile.EKYC_DCTDATA2_2), TripleMapper.ORDER_PAIR_FUNCTION).flatMap(new TaggedDelegate(this));
    }

    @Override
    public Single<List<IdentificationEkycTutorialStepType>> getTutorialSteps(IdentificationDocumentType identificationDocumentType) {
        List<IdentificationEkycTutorialStepType> steps = new ArrayList<>();
        // values() yields the constants in declaration order, so the returned list keeps that
        // order, minus the skipped step.
        for (IdentificationEkycTutorialStepType step : IdentificationEkycTutorialStepType.values()) {
            // Documents with a back side skip the two-type step, the others skip the three-type step
            if (identificationDocumentType.getNeedBackSide() ? step != IdentificationEkycTutorialStepType.STEP1_2TYPES : step != IdentificationEkycTutorialStepType.STEP1_3TYPES) {
                steps.add(step);
            }
        }
        return new SingleJust<>(steps);
    }

    @Override
    public Single<Boolean> isEkycCompleted() {
        return this.ekycSdkDataStore.isDownloaded();
    }

    @Override
    public Single<Unit> submitEkycInfo(EkycInfo info) {
        // The info is wrapped in a UserIdentificationFile whose first argument is null, then
        // uploaded through the cache repository.
        return this.userIdentificationFileCacheRepository.uploadIdentificationFile(new UserIdentificationFile(null, info));
    }

    @Override
    public Single<Unit> submitEkycRequest() {
        return this.ekycSdkDataStore.clear();
    }

    @Override
    public Single<Boolean> validateDocumentInput(String documentId, String cvv, IdentificationDocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // Two-sided documents need a non-empty id and a non-empty cvv, while others need only the
        // id and ignore cvv. Only length is checked, so a string of spaces counts as filled in.
        return type.getNeedBackSide() ? Single.just(Boolean.valueOf(documentId.length() > 0 && cvv.length() > 0)) : Single.just(Boolean.valueOf(documentId.length() > 0));
    }
}
