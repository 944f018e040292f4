/*
 * Works out identification progress for the screens from an Identity and a UserStatus, and tracks
 * locally entered data through two caches and an eKYC service. getIdentificationStep and
 * getStatusBarType map the verification status to a three-part step (sms, basic info, document)
 * and to a status bar type. nextStep and nextStatusBarType then adjust those results depending on
 * whether the caches already hold entered info or a file. reset clears all three stores together,
 * and observeStatus zips the cached info and file into a RequestBody.
 */
package app.identification3;

import java.util.ArrayList;
import java.util.List;

import app.adapter.TaggedAction;
import app.veldaria.ui.SwitchFunction;
import app.ekyc.service.EkycService;
import okhttp3.RequestBody;
import app.repository.UserIdentificationFileSource;
import app.repository.UserIdentificationInfoSource;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStatusBarType;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationStepStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentificationUploadStatus;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityVerificationStatus;
import jp.torreza.android.entity.domain.identification.entire.step.IdentificationStep;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.status.type.SmsAuthStatus;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;

public final class IdentificationRepositoryImpl 
          implements IdentificationStepProvider {
  
  /**
   * Its hasIdentificationInfo flag drives nextStep, nextStatusBarType,
   * isIdentityVerificationRequired and the save path.
   */
  public final UserIdentificationInfoSource identificationInfoCache;
  
  /**
   * Its hasIdentificationFile flag is read by nextStep, nextStatusBarType and
   * isIdentityVerificationRequired.
   */
  public final UserIdentificationFileSource identificationFileCache;
  
  public final EkycService ekycService;

  public IdentificationRepositoryImpl(
          UserIdentificationInfoSource userIdentificationInfoCacheRepository,
          UserIdentificationFileSource userIdentificationFileCacheRepository,
          EkycService ekycService) {
    
    identificationInfoCache = userIdentificationInfoCacheRepository;
    identificationFileCache = userIdentificationFileCacheRepository;
    this.ekycService = ekycService;
  }

  @Override
  public Single<IdentificationStep> getIdentificationStep(
          Identity identity, UserStatus userStatus) {
    
    IdentificationStepStatus completion = IdentificationStepStatus.COMPLETION;
    
    IdentificationStepStatus none = IdentificationStepStatus.NONE;
    
    IdentificationStepStatus reject = IdentificationStepStatus.REJECT;
    
    IdentificationStepStatus caution = IdentificationStepStatus.CAUTION;
    
    // SMS pending is checked before the verification status, so while SMS is pending all three
    // steps are NONE whatever the verification status says.
    if (identity.getIdentityStatus().getSmsAuthStatus() 
            == SmsAuthStatus.SMS_AUTH_PENDING) {
      
      // sms認証の中は他はまだ終わってない
      
      IdentificationStep step = new IdentificationStep(none, none, none);
      
      return new SingleJust<>(step);
      
    } else {
      
      // sms認証以降
      
      switch (identity.getIdentityStatus().getIdentityVerificationStatus()) {
        
        case BEFORE_SUBMITTING:
        
          // Not rejected means nothing has been sent yet, so only the SMS step is complete.
          if (!identity.getIdentityStatus().isReject()) {
            
            // 提出が必要な状態
            return new SingleJust<>(
                    new IdentificationStep(completion, none, none));
            
          } else if (identity.getIdentityStatus().isCommonRejected()) {
            
            // 共通却下系すべての準備
            
            return new SingleJust<>(
                    new IdentificationStep(completion, reject, reject));
            
          } else {
            
            // アップロード系の準備
            
            IdentificationStepStatus uploadStepStatus;
            
            // In this branch basic info is always REJECT, and the document step is REJECT only
            // when the file path itself was rejected. For example, a rejection that is neither
            // common nor file-path gives (COMPLETION, REJECT, NONE).
            boolean isFilePathRejected
                    = identity.getIdentityStatus().isFilePathRejected();
            
            if (isFilePathRejected) {
              
              uploadStepStatus = reject;
              
            } else {
              
              uploadStepStatus = none;
            }
            
            return new SingleJust<>(
                    new IdentificationStep(
                            completion, reject, uploadStepStatus));
          }
        
        // Both resubmission kinds give the same step, with basic info marked ADDITIONAL and the
        // other two steps complete.
        case RESUBMIT_ACCOUNT_INFO:
        case RESUBMIT_IDENTITY_FILES:
          
          // 補完系すべてを準備
          
          return new SingleJust<>(new IdentificationStep(
                  completion, IdentificationStepStatus.ADDITIONAL, completion));
        
        case WAITING_TO_REVIEW:
        case WAITING_TO_LETTER:
          
          // 審査の画面はすべてcompletion状態
          
          return new SingleJust<>(
                  new IdentificationStep(completion, completion, completion));
        
        case COMPLETED:
          
          // 本人確認完了
          
          boolean isBeforeCddSubmitting
                  = identity.getIdentityStatus().isBeforeCddSubmitting();
          
          // A user still owing CDD gets CAUTION on both later steps, whatever restrictions apply.
          if (isBeforeCddSubmitting) {
            
            // CDD提出待ち状態
            
            return new SingleJust<>(new IdentificationStep(
                    completion, caution, caution));
            
          } else {
            
            // A residence-expiration restriction changes only the third step. A completed user
            // with that restriction gets (COMPLETION, COMPLETION, CAUTION).
            boolean isResidenceExpiration = userStatus.restrictKinds.contains(
                    RestrictKind.RESIDENCE_EXPIRATION);
            
            IdentificationStepStatus cddStatus;
            
            if (isResidenceExpiration) {
              
              // 在留期限切れ
              
              cddStatus = caution;
              
            } else {
              
              // 通常状態
              
              cddStatus = completion;
            }
            
            // 完了
            
            return new SingleJust<>(new IdentificationStep(
                    completion, completion, cddStatus));
          }
        
        // Covers every verification status not named above.
        default:
          
          // その他すべての状態はすべて入力待ちのエラー状態
          
          IdentificationStep step = new IdentificationStep(
                  completion, reject, reject);
          
          return new SingleJust<>(step);
      }
    }
  }

  @Override
  public Single<List<IdentificationDocumentType>> getDocumentTypes(
          boolean isJapan, boolean isSub) {
    
    IdentificationDocumentType[] input 
            = IdentificationDocumentType.values();
    
    List<IdentificationDocumentType> destination = new ArrayList<>();
    
    for (IdentificationDocumentType documentType : input) {
      
      boolean mustBeIncluded;
      
      // Keeps, in enum declaration order, each type whose Japan and sub flags both equal the
      // arguments, with UNKNOWN excluded even if its flags match. For example, isJapan true and
      // isSub false keeps only types with those two flag values. If nothing matches, an empty list
      // is emitted.
      if (documentType.isJapan() == isJapan && documentType.isSub() == isSub
              && documentType != IdentificationDocumentType.UNKNOWN) {
       
        mustBeIncluded = true;
        
      } else {
        
        mustBeIncluded = false;
      }
      
      if (mustBeIncluded) {
        
        destination.add(documentType);
      }
    }
    
    return new SingleJust<>(destination);
  }

  @Override
  public Single<Unit> reset() {
    
    // zip emits only after all three clears succeed, and the results are mapped by
    // SelectableMapper.UNIT_MAPPER. If any clear fails, the zipped Single fails with that error.
    Single<Unit> offerStore = Single.zip(
            identificationInfoCache.clear(), 
            identificationFileCache.clear(), 
            ekycService.clear(), 
            SelectableMapper.UNIT_MAPPER);
    
    return offerStore;
  }

  @Override
  public Single<IdentificationStep> nextStep(
          IdentificationStep currentStep) {
    
    // The cache flags are read when nextStep is called, not when the returned Single is
    // subscribed. Entered data upgrades a step to COMPLETION, otherwise the current status is
    // kept, and the SMS step is always carried over unchanged. For example, (COMPLETION, REJECT,
    // REJECT) with only info cached becomes (COMPLETION, COMPLETION, REJECT).
    boolean hasIdentificationInfo 
            = identificationInfoCache.hasIdentificationInfo();
    
    IdentificationStepStatus completion = IdentificationStepStatus.COMPLETION;
    
    IdentificationStepStatus basicInfoStatus;

    if (hasIdentificationInfo) {
      
      // 更新されている場合はコンプリート表示
      
      basicInfoStatus = completion;
      
    } else {
      
      // まだに入力値がない場合は現在のステータス情報をそのまま使う
      
      basicInfoStatus = currentStep.basicInfo;
    }
    
    IdentificationStepStatus identificationDocumentStatus;
    
    boolean isIdentificationFile 
            = identificationFileCache.hasIdentificationFile();
    
    if (isIdentificationFile) {
      
      identificationDocumentStatus = completion;
      
    } else {
      
      identificationDocumentStatus = currentStep.identificationDocument;
    }
    
    IdentificationStep step = new IdentificationStep(
            currentStep.sms,
            basicInfoStatus,
            identificationDocumentStatus);
    
    return new SingleJust<>(step);
  }

  @Override
  public Single<IdentificationUploadStatus> getUploadStatus(Identity identity) {
    
    // RESUBMIT is chosen when any reject type exists or the deny reason is non-empty. NORMAL is
    // chosen only when both are empty.
    boolean noRejectTypes = identity.getIdentityStatus().getRejectTypes().isEmpty();
    
    String denyReason = identity.getIdentityStatus().getDenyReason();
    
    boolean denyTypeIsNone = denyReason.length() == 0;

    boolean isResubmit;
    
    if (noRejectTypes && denyTypeIsNone) {
      
      isResubmit = false;
      
    } else {
      
      isResubmit = true;
    }
    
    IdentificationUploadStatus type;
    
    if (isResubmit) {
      
      // アップロードモードを切り替え
      
      type = IdentificationUploadStatus.RESUBMIT;
      
    } else {
      
      // 何もなし
      
      type = IdentificationUploadStatus.NORMAL;
    }
    
    return new SingleJust<>(type);
  }

  @Override
  public Single<IdentityVerificationStatus> getVerificationStatus(Identity identity) {
    
    IdentityVerificationStatus status 
            = identity.getIdentityStatus().getIdentityVerificationStatus();
    
    return Single.just(status);
  }

  @Override
  public Single<RequestBody> observeStatus() {
    
    // The cached info and file are zipped by ResultPairFunction.identificationPair, mapped through
    // a TaggedAction built with this repository, then mapped by SwitchFunction.KIND_9 to reach the
    // RequestBody. If either cache Single fails, no mapping runs and the error passes through.
    Single<RequestBody> single = Single.zip(
            identificationInfoCache.getIdentificationInfo(),
            identificationFileCache.getIdentificationFile(), 
            ResultPairFunction.identificationPair).map(new TaggedAction(this))
            .map(SwitchFunction.KIND_9);
    
    return single;
  }

  @Override
  public Single<IdentificationStatusBarType> getStatusBarType(
          Identity identity, UserStatus userStatus) {
    
    IdentificationStatusBarType statusType
            = IdentificationStatusBarType.NONE;
    
    // 審査状態で分岐
    
    switch (identity.getIdentityStatus().getIdentityVerificationStatus()) {
      
      case COMPLETED:
        
        // The CDD check comes before residence expiration, so a user awaiting CDD gets RESUBMIT
        // even if the residence restriction is also present. With neither condition, the bar stays
        // NONE.
        if (identity.getIdentityStatus().isBeforeCddSubmitting()) {
          
          return new SingleJust<>(IdentificationStatusBarType.RESUBMIT);
          
        } else {
          
          boolean isResidenceExpiration = userStatus.restrictKinds.contains(
                  RestrictKind.RESIDENCE_EXPIRATION);
          
          if (isResidenceExpiration) {
            
            // 在留期限切れ
        
            return new SingleJust<>(
                    IdentificationStatusBarType.RESUBMIT_RESIDENCE);
        
          } else {

            return new SingleJust<>(statusType);
          }
        }
        
      case WAITING_TO_REVIEW:
        
        statusType = IdentificationStatusBarType.WAITING_TO_REVIEW;
        
        return new SingleJust<>(statusType);
        
      case WAITING_TO_LETTER:
        
        statusType = IdentificationStatusBarType.WAITING_TO_LETTER;
        
        return new SingleJust<>(statusType);
        
      default:
        
        // Statuses other than the three handled above show REJECT only when the identity is
        // rejected, otherwise NONE.
        if (identity.getIdentityStatus().isReject()) {
          
          statusType = IdentificationStatusBarType.REJECT;
          
          return new SingleJust<>(statusType);
          
        } else {
          
          return new SingleJust<>(statusType);
        }
    }
  }

  @Override
  public Single<UserIdentificationInfo> saveUserIdentificationInfo(
          UserIdentificationInfo userIdentificationInfo) {
    
    // The cache flag is read once, at call time, and wrapped in a Single. flatMap then passes that
    // flag to the g_2 function created with this repository and the given info, and the Single
    // that function returns becomes the result.
    Single<Boolean> single = Single.just(
            identificationInfoCache.hasIdentificationInfo());
    
    return new SingleFlatMap<>(single, 
            new androidx.biometric.g_2(this, userIdentificationInfo));
  }

  @Override
  public Single<IdentificationStatusBarType> nextStatusBarType(
          IdentificationStatusBarType currentType) {
    
    // Only these three bar types can be cleared: once either cache holds data they become NONE.
    // Every other type, and these three while both caches are empty, come back unchanged.
    if (currentType == IdentificationStatusBarType.REJECT
            || currentType == IdentificationStatusBarType.RESUBMIT
            || currentType == IdentificationStatusBarType.RESUBMIT_RESIDENCE) {
    
        boolean hasIdentificationInfo
                = identificationInfoCache.hasIdentificationInfo();
    
        if (hasIdentificationInfo 
                || identificationFileCache.hasIdentificationFile()) {
      
          return new SingleJust<>(
                  IdentificationStatusBarType.NONE);
      
        } else {
      
          return new SingleJust<>(currentType);
        }
        
    } else {
        
        // 無視
        
        return new SingleJust<>(currentType);
    }
  }

  @Override
  public Single<Boolean> isIdentityVerificationRequired() {
    
    boolean hasIdentificationInfo
            = identificationInfoCache.hasIdentificationInfo();
    
    boolean isRequired;
    
    // True only when both info and a file are cached, so either one alone gives false.
    if (hasIdentificationInfo && identificationFileCache.hasIdentificationFile()) {
    
      isRequired = true;
      
    } else {
      
      isRequired = false;
    }
    
    return Single.just(isRequired);
  }
}
