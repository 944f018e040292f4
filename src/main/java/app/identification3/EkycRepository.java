package app.identification3;

import android.view.View;

import java.util.List;
import java.util.UUID;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

/**
 * 自動本人確認
 */
public interface EkycRepository {
   /**
    * eKYCステップ取得
    *
    * @param documentType IdentificationDocumentType
    */
   zd.m_2<List<IdentificationEkycTutorialStepType>> getTutorialSteps(IdentificationDocumentType documentType);
   
   /**
    * eKYCの要件をバリデーション
    *
    * @param type IdentificationDocumentType
    */
   zd.m_2<Boolean> validateDocumentInput(String zipCode, String additionalAddress, IdentificationDocumentType type);
   
   /**
    * eKYCの要件をバリデーション
    *
    * @param type IdentificationDocumentType
    */
   zd.m_2<Boolean> checkEkycEligibility(boolean isAdressValid, boolean isNameComplete, boolean isPersonalInfoVisible, IdentificationDocumentType type);
   
   /**
    * Takes no arguments. Any data it sends must already be held by the implementation.
    */
   zd.m_2<mk.o_2> submitEkycRequest();
   
   /**
    * Same signature as captureDocumentImage. Both return the UUID that getDocumentId and
    * getDocumentUrl take.
    */
   zd.m_2<UUID> captureDocument(View previewView, IdentificationDocumentType type);
   
   /**
    * A Boolean check over the front-image and outer-environment flags for the given document type.
    */
   zd.m_2<Boolean> checkDocumentOptions(boolean isFrontImageChecked, boolean isOuterEnvironmentChecked, IdentificationDocumentType documentType);
   
   zd.m_2<mk.o_2> submitEkycInfo(EkycInfo ekycInfo);
   
   /**
    * 本人確認書類画像のキャプチャ
    *
    * @param surface View
    * @param type IdentificationDocumentType
    */
   zd.m_2<UUID> captureDocumentImage(View surface, IdentificationDocumentType type);
   
   /**
    * The id must be a UUID returned by one of the capture methods.
    */
   zd.m_2<String> getDocumentId(UUID id);
   
   zd.m_2<mk.o_2> getEkycResult();
   
   zd.m_2<Boolean> isEkycCompleted();
   
   /**
    * Keyed by the same capture UUID as getDocumentId.
    */
   zd.m_2<String> getDocumentUrl(UUID id);
   
}
