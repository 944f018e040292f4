/*
 * Forwards user, identification and account requests to injected repositories and returns their
 * RxJava Singles, mostly unchanged. Most calls go to accountApiRepository. getUserStatus reads
 * frontUserRepository and passes each status through TaggedAction, and requestSmsCode goes to
 * clipboardDataStore. The only mutable field is the volatile riskAssessmentNoticeDue flag, which
 * setRiskAssessmentNoticeDue writes and isRiskAssessmentNoticeDue combines with the user status.
 * getAccount and createIntent build their own Singles, one by mapping the account list with
 * LambdaAdapter and one by running IntentFactory.OpenEmailIntent on subscription.
 */
package app.identification3;

import android.content.Intent;

import java.util.List;

import app.adapter.LambdaAdapter;
import app.adapter.TaggedAction;
import app.repository.KycRepository;
import app.repository.NotificationSettingRepository;
import app.repository.SecurityRepository;
import app.repository.UserStatusReader;
import dispatch.IntentFactory;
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
import app.security.SecureStore;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleCreate;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;

/**
 * UserRepository の口座・KYC関連の実装。
 */
public final class AccountFacade implements UserRepository {

    public final KycRepository accountApiRepository;
    public final UserStatusReader frontUserRepository;
    public final NotificationSettingRepository userCacheRepository;
    public final SecurityRepository userConfigRepository;
    public final SecureStore clipboardDataStore;

    /**
     * Every dependency goes through Intrinsics.checkNotNullParameter with its parameter name before
     * it is stored, and the fields are final, so they are set once here.
     */
    public AccountFacade(
            KycRepository accountApiRepository,
            UserStatusReader frontUserRepository,
            NotificationSettingRepository userCacheRepository,
            SecurityRepository userConfigRepository,
            SecureStore clipboardDataStore
    ) {
        Intrinsics.checkNotNullParameter(accountApiRepository, "accountApiRepository");
        Intrinsics.checkNotNullParameter(frontUserRepository, "frontUserRepository");
        Intrinsics.checkNotNullParameter(userCacheRepository, "userCacheRepository");
        Intrinsics.checkNotNullParameter(userConfigRepository, "userConfigRepository");
        Intrinsics.checkNotNullParameter(clipboardDataStore, "clipboardDataStore");
        this.accountApiRepository = accountApiRepository;
        this.frontUserRepository = frontUserRepository;
        this.userCacheRepository = userCacheRepository;
        this.userConfigRepository = userConfigRepository;
        this.clipboardDataStore = clipboardDataStore;
    }

    /**
     * The result is the repository's no-argument submitIdentity() Single, while the
     * submitIdentity(RequestBody) override below goes to requestIdentity instead.
     */
    @Override
    public Single<Unit> getUserNotice() {
        return accountApiRepository.submitIdentity();
    }

    @Override
    public Single<Identity> getIdentity() {
        return accountApiRepository.getIdentity();
    }

    @Override
    public Single<SmsNumber> getSmsNumber() {
        return accountApiRepository.getSmsNumber();
    }

    @Override
    public Single<Identity> submitIdentity(okhttp3.RequestBody request) {
        return accountApiRepository.requestIdentity(request);
    }

    /**
     * The flag goes to the repository's setSmsAuthEnabled, and the emitted Boolean is whatever
     * that call emits.
     */
    @Override
    public Single<Boolean> setNotificationEnabled(boolean enable) {
        return accountApiRepository.setSmsAuthEnabled(enable);
    }

    /**
     * With flatMap, the Single that TaggedAction returns for the fetched status becomes the
     * result; if the fetch fails, TaggedAction is never called and the error passes on.
     * isRiskAssessmentNoticeDue reads status through this method, so it gets the same result.
     */
    @Override
    public Single<UserStatus> getUserStatus() {
        return frontUserRepository.getUserStatus().flatMap(new TaggedAction(this));
    }

    /** False once the risk assessment notice was shown through this repository. */
    private volatile boolean riskAssessmentNoticeDue = true;

    /**
     * The flag is read inside map when the status arrives, not when this method is called, so a
     * setRiskAssessmentNoticeDue(false) made in between still yields false. A null
     * periodicRiskAssessment counts as false through Boolean.TRUE.equals. Example: flag true and
     * periodicRiskAssessment TRUE give true, while flag false gives false whatever the status
     * says.
     */
    @Override
    public Single<Boolean> isRiskAssessmentNoticeDue() {
        // No status (signed out, or it can't be read now) means no assessment is asked for.
        return getUserStatus().map(status -> riskAssessmentNoticeDue && Boolean.TRUE.equals(status.periodicRiskAssessment))
                .onErrorReturnItem(Boolean.FALSE);
    }

    @Override
    public Single<Boolean> setRiskAssessmentNoticeDue(boolean due) {
        // The write happens when this method is called, not on subscription, so the flag changes
        // even if the returned Single is never subscribed; the Single only echoes the value.
        riskAssessmentNoticeDue = due;
        return Single.just(due);
    }

    @Override
    public Single<Unit> getAccountDetail(Account.Id id) {
        Intrinsics.checkNotNullParameter(id, "id");
        return accountApiRepository.getAccountById(id);
    }

    @Override
    public Single<AdditionalInfoOptions> getAdditionalInfoOptions() {
        return accountApiRepository.getAdditionalInfoOptions();
    }

    @Override
    public Single<BasicInfoOptions> getBasicInfoOptions() {
        return accountApiRepository.getBasicInfoOptions();
    }

    @Override
    public Single<Boolean> isVerified() {
        return accountApiRepository.hasCompletedCdd();
    }

    @Override
    public Single<RisksEvaluate> evaluateRisks(UserIdentificationInfo userIdentificationInfo) {
        return accountApiRepository.evaluateRisks(userIdentificationInfo);
    }

    @Override
    public Single<Account> getAccount(AccountType accountType) {
        // SingleMap is the operator behind map(): when the account result arrives, it is passed to
        // a LambdaAdapter holding the requested type, and that adapter's return value is the
        // emitted Account.
        Single accountsSingle = accountApiRepository.getAccounts();
        LambdaAdapter mappedResult = new LambdaAdapter(accountType);
        return new SingleMap<>(accountsSingle, mappedResult);
    }

    @Override
    public Single<Intent> createIntent() {
        // SingleCreate runs OpenEmailIntent as its subscribe callback, lazily and once per
        // subscription, and that callback decides which Intent is emitted.
        IntentFactory openEmailIntent = IntentFactory.OpenEmailIntent;
        return new SingleCreate<>(openEmailIntent);
    }

    @Override
    public Single<List<AccountOperation>> getAccountOperations(Long accountId) {
        // accountId is a boxed Long and is forwarded as given, without the
        // Intrinsics.checkNotNullParameter check that getAccountDetail applies to its id.
        return accountApiRepository.getAccountOperations(accountId);
    }

    @Override
    public Single<Unit> requestSmsCode(String str) {
        // The label "string" is what the null-check error names; the value then goes to
        // clipboardDataStore.loadKey, whose Single is the result.
        Intrinsics.checkNotNullParameter(str, "string");
        return clipboardDataStore.loadKey(str);
    }
}
