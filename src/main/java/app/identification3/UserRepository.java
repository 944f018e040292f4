package app.identification3;

import android.content.Intent;

import java.util.List;

import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Single;
import kotlin.Unit;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperation;

/**
 * User identity, status, accounts and due-diligence data. Every call yields a single asynchronous
 * result or an error.
 */
public interface UserRepository {
   Single<Unit> getUserNotice();

   Single<Identity> getIdentity();

   Single<SmsNumber> getSmsNumber();

   Single<Identity> submitIdentity(RequestBody request);

   Single<Boolean> setNotificationEnabled(boolean enabled);

   Single<UserStatus> getUserStatus();

   /**
    * Whether the periodic risk assessment notice is due: the server asks this user for an
    * assessment (UserStatus.periodicRiskAssessment) and the notice has not been dismissed as shown
    * through setRiskAssessmentNoticeDue(false) on this repository.
    */
   Single<Boolean> isRiskAssessmentNoticeDue();

   /** Records whether the risk assessment notice is still due (false once it has been shown). */
   Single<Boolean> setRiskAssessmentNoticeDue(boolean due);

   Single<Unit> getAccountDetail(Account.Id accountId);

   Single<AdditionalInfoOptions> getAdditionalInfoOptions();

   Single<BasicInfoOptions> getBasicInfoOptions();

   Single<Boolean> isVerified();

   Single<RisksEvaluate> evaluateRisks(UserIdentificationInfo info);

   Single<Account> getAccount(AccountType accountType);

   Single<Intent> createIntent();

   /**
    * The cursor is a boxed Long, so callers may pass null.
    */
   Single<List<AccountOperation>> getAccountOperations(Long cursor);

   Single<Unit> requestSmsCode(String value);
}
