package app.identification3;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.HomeAddress;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.KatakanaAndCountryInputValidation;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfoContent;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;

/**
 * Every call returns a Single. Validation methods yield a Boolean, or a
 * KatakanaAndCountryInputValidation for the name and country check. saveAdditionalInfo yields the
 * AdditionalInfo type back, and submitIdentification yields Unit. getIdentificationInfoContents
 * needs both BasicInfo and AdditionalInfo, so it can only run once both inputs exist.
 */
public interface KycRepository {

   /**
    * 自宅住所を取得
    *
    * @param zipCode 郵便番号
    */
   Single<HomeAddress> getHomeAddress(String zipCode);
   
   /**
    * フリガナ・国籍バリデーション
    *
    * @param basicInfo BasicInfo
    */
   Single<KatakanaAndCountryInputValidation> validateKatakanaAndCountry(BasicInfo basicInfo, boolean frontEnd, boolean backEnd);
   
   /**
    * 追加情報のバリデーション
    *
    * @param additionalAttributesParams AdditionalInfo
    */
   Single<Boolean> validateAdditionalInfo(AdditionalInfo additionalAttributesParams, boolean isCompactLayout);
   
   /**
    * 追加属性を保存
    *
    * @param adittionalAttributesParams AdditionalInfo
    */
   Single<AdditionalInfo> saveAdditionalInfo(AdditionalInfo adittionalAttributesParams, boolean deviceType);
   
   
   /**
    * 情報一覧
    *
    * @param basicInfo BasicInfo
    * @param additionalInfo AdditionalInfo
    */
   Single<List<UserIdentificationInfoContent>> getIdentificationInfoContents(BasicInfo basicInfo, AdditionalInfo additionalInfo);
   
   /**
    * 基本情報の入力検証
    *
    * @param basicInfo BasicInfo
    */
   Single<Boolean> isBasicInfoValid(BasicInfo basicInfo);
   
   /**
    * 本人確認情報を送信.
    *
    * @param submitInfo UserIdentificationInfo
    */
   Single<Unit> submitIdentification(UserIdentificationInfo submitInfo);
}
