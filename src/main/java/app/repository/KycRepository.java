/*
 * Declares the identity-verification and account operations: option lists for basic and additional
 * info, reading and requesting identity, risk evaluation, SMS number and code, wallet history,
 * accounts and account operations. Every method returns a Single; several that act on the server
 * emit only Unit.
 */
package app.repository;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import kotlin.Unit;
import okhttp3.RequestBody;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public interface KycRepository {
    Single<AdditionalInfoOptions> getAdditionalInfoOptions();

    /**
     * Despite its name, this emits only Unit, not an Account.
     */
    Single<Unit> getAccountById(Account.Id accountId);

    Single<BasicInfoOptions> getBasicInfoOptions();

    Single<Identity> getIdentity();

    /**
     * Takes the user's identification input and emits a RisksEvaluate result.
     */
    Single<RisksEvaluate> evaluateRisks(UserIdentificationInfo userIdentificationInfo);

    Single<SmsNumber> getSmsNumber();

    Single<WalletHistory> getWalletHistory();

    Single<Unit> submitAdditionalInfo(String state);

    /**
     * Takes a prebuilt OkHttp RequestBody, so callers must encode the identity payload themselves.
     */
    Single<Identity> requestIdentity(RequestBody identity);

    Single<Unit> submitIdentity();

    Single<Unit> submitSmsCode(String smsCode);

    Single<Boolean> hasCompletedCdd();

    Single<List<Account>> getAccounts();

    /**
     * The id is a boxed Long, so callers may pass null.
     */
    Single<List<AccountOperation>> getAccountOperations(Long historyId);

    /**
     * Emits a Boolean result rather than Unit.
     */
    Single<Boolean> setSmsAuthEnabled(boolean isEnable);

}
