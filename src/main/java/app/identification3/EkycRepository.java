/*
 * Declares the eKYC operations as RxJava Singles. It covers tutorial steps per document type,
 * input and eligibility checks that yield Booleans, document capture that yields a UUID, lookups
 * keyed by a UUID that yield a document id or URL, and submissions that yield Unit. Only the
 * contract is defined, and no call order is enforced by it.
 */
package app.identification3;

import android.view.View;

import java.util.List;
import java.util.UUID;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * 自動本人確認
 */
public interface EkycRepository {
   /**
    * eKYCステップ取得
    *
    * @param documentType IdentificationDocumentType
    */
   Single<List<IdentificationEkycTutorialStepType>> getTutorialSteps(IdentificationDocumentType documentType);
   
   /**
    * eKYCの要件をバリデーション
    *
    * @param type IdentificationDocumentType
    */
   Single<Boolean> validateDocumentInput(String zipCode, String additionalAddress, IdentificationDocumentType type);
   
   /**
    * eKYCの要件をバリデーション
    *
    * @param type IdentificationDocumentType
    */
   Single<Boolean> checkEkycEligibility(boolean isAdressValid, boolean isNameComplete, boolean isPersonalInfoVisible, IdentificationDocumentType type);
   
   /**
    * The result is Unit, so success or error is the whole outcome.
    */
   Single<Unit> submitEkycRequest();
   
   /**
    * The UUID returned here has the same type as the parameter of getDocumentId and
    * getDocumentUrl.
    */
   Single<UUID> captureDocument(View previewView, IdentificationDocumentType type);
   
   Single<Boolean> checkDocumentOptions(boolean isFrontImageChecked, boolean isOuterEnvironmentChecked, IdentificationDocumentType documentType);
   
   Single<Unit> submitEkycInfo(EkycInfo ekycInfo);
   
   /**
    * 本人確認書類画像のキャプチャ
    *
    * @param surface View
    * @param type IdentificationDocumentType
    */
   Single<UUID> captureDocumentImage(View surface, IdentificationDocumentType type);
   
   Single<String> getDocumentId(UUID id);
   
   Single<Unit> getEkycResult();
   
   /**
    * isEkycCompleted yields a Boolean, while getEkycResult yields only Unit.
    */
   Single<Boolean> isEkycCompleted();
   
   Single<String> getDocumentUrl(UUID id);
   
}
