/*
 * Serves the identification and account side of the user: SMS code and number, due-diligence
 * option lists, risk evaluation, identity fetch and submission, account listing and switching, and
 * wallet and operation histories. Remote methods each build an AccountService from the shared
 * provider and map the raw reply with a mapper. hasCompletedCdd and setSmsAuthEnabled touch only
 * the local BooleanHolder and share its single flag, so enabling SMS auth also makes
 * hasCompletedCdd report true.
 */
package app.repository;

import api.AccountService;
import app.callbacks2.CallbackDispatcher2;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.SortFn;
import app.dispatch3.BalanceHistoryMapper;
import app.dispatch3.DispatchFunction;
import app.dispatch3.ResponseMapper;
import app.formstate.BooleanHolder;
import app.network2.ApiClientProvider;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.attributes.RisksEvaluate;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.smsauth.attributes.SmsNumber;
import jp.torreza.android.entity.domain.user.account.Account;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.entity.domain.user.history.AccountOperation;
import jp.torreza.android.entity.domain.wallet.WalletHistory;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAllAccountResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileChangeAccountRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import mapper.MultiFunction;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class UserRemoteSource implements KycRepository {
    /**
     * Holds the ApiClientProvider passed to the constructor; every remote method here builds its
     * AccountService from it.
     */
    public final ApiClientProvider fetchUserInfo;
    /**
     * Local store of one boolean flag, read by hasCompletedCdd and written by setSmsAuthEnabled;
     * no network call touches it.
     */
    public final BooleanHolder userCacheDataStore;

    public UserRemoteSource(ApiClientProvider apiClient, BooleanHolder userCacheDataStore) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        Intrinsics.checkNotNullParameter(userCacheDataStore, "userCacheDataStore");
        this.fetchUserInfo = apiClient;
        this.userCacheDataStore = userCacheDataStore;
    }

    @Override
    public Single<Unit> submitSmsCode(String code) {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).sendSms(code);
    }

    @Override
    public Single<BasicInfoOptions> getBasicInfoOptions() {
        // BASIC_INFO_OPTIONS comes from app.mapper.ResponseMapper, and ADDITIONAL_INFO_OPTIONS
        // below from SortFn; same-named mapper classes in other packages are used elsewhere in
        // this class.
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchCddOptions().map(app.mapper.ResponseMapper.BASIC_INFO_OPTIONS);
    }

    @Override
    public Single<AdditionalInfoOptions> getAdditionalInfoOptions() {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchEddOptions().map(SortFn.ADDITIONAL_INFO_OPTIONS);
    }

    @Override
    public Single<Unit> submitAdditionalInfo(String sendText) {
        // The additional-info text is sent through the service's updateSms endpoint, and its Unit
        // reply is returned unmapped.
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).updateSms(sendText);
    }

    @Override
    public Single<List<Account>> getAccounts() {
        // The mapper is a CallbackDispatcher2 given this instance rather than a shared constant.
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchAllAccounts().map(new CallbackDispatcher2(this));
    }

    @Override
    public Single<RisksEvaluate> evaluateRisks(UserIdentificationInfo userIdentificationInfo) {
        // The builder is set to the multipart form type, and the user info writes its basic-info
        // fields into it. build() then fixes the body that evaluateRisks posts, which
        // riskEvaluateMapper turns into RisksEvaluate.
        MultipartBody.Builder requestBody = new MultipartBody.Builder();
        requestBody.setType(MultipartBody.FORM);
        userIdentificationInfo.createBasicInfoMultipartFormData(requestBody);
        Single single = this.fetchUserInfo.createRetrofit().create(AccountService.class).evaluateRisks(requestBody.build());
        return new SingleMap<>(single, MultiFunction.riskEvaluateMapper);
    }

    @Override
    public Single<WalletHistory> getWalletHistory() {
        // Mapping happens in two stages: BALANCE_HISTORIES converts the raw response, then
        // ExchangeMapper.WALLET_HISTORY turns that intermediate value into the WalletHistory.
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchBalanceHistories().map(BalanceHistoryMapper.BALANCE_HISTORIES).map(ExchangeMapper.WALLET_HISTORY);
    }

    @Override
    public Single<Identity> getIdentity() {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchIdentity().map(ResponseMapper.IdentityMapper);
    }

    @Override
    public Single<Identity> requestIdentity(RequestBody res) {
        Single single = this.fetchUserInfo.createRetrofit().create(AccountService.class).submitIdentity(res);
        // identityMapper here is from app.dispatch3.DispatchFunction, while getIdentity maps with
        // ResponseMapper.IdentityMapper.
        return new SingleMap<>(single, DispatchFunction.identityMapper);
    }

    @Override
    public Single<Boolean> hasCompletedCdd() {
        // The flag is read when this method is called, not at subscription, so a later
        // setSmsAuthEnabled does not change a Single already returned.
        return Single.just(Boolean.valueOf(this.userCacheDataStore.getFlag()));
    }

    @Override
    public Single<Unit> submitIdentity() {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).sendSmsAuth();
    }

    @Override
    public Single<List<AccountOperation>> getAccountOperations(Long lastHistoryId) {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchAccountOperations(lastHistoryId).map(app.callbacks.ResponseMapper.accountOperations);
    }

    @Override
    public Single<Unit> getAccountById(Account.Id accountId) {
        // Posts a MobileChangeAccountRequest carrying accountId.getLongValue() to changeAccount,
        // and returns the service's Unit reply unchanged.
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).changeAccount(new MobileChangeAccountRequest(accountId.getLongValue()));
    }

    @Override
    public Single<SmsNumber> getSmsNumber() {
        return this.fetchUserInfo.createRetrofit().create(AccountService.class).fetchSmsNumber().map(DispatchFunction2.SMS_NUMBER_MAPPER);
    }

    @Override
    public Single<Boolean> setSmsAuthEnabled(boolean enabled) {
        // The flag is written immediately and then read back, so the Single reports the stored
        // value even without a subscriber.
        this.userCacheDataStore.setFlag(enabled);
        return Single.just(Boolean.valueOf(this.userCacheDataStore.getFlag()));
    }

    // Flattens the account tree into results, walking sub-accounts recursively.
    public final List<Account> collectAccounts(List<MobileAllAccountResponse> responses, List<Account> results) {
        // Each list's accounts are all appended before any sub-accounts are visited, then each
        // entry's sub-accounts are walked in turn. For roots R1 and R2, where R1 holds C, the
        // results are R1, R2, C. The given results list is mutated and also returned. The buffer
        // is presized from the collection, with 10 used only when responses is not a Collection.
        List mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(responses, 10));
        for (MobileAllAccountResponse item : responses) {
            // Each entry becomes an Account from its id wrapped in Account.Id and its raw type
            // resolved through AccountType.companion.fromRawValue.
            mapped.add(new Account(new Account.Id(item.id), AccountType.companion.fromRawValue(item.accountType)));
        }
        results.addAll((List) mapped);
        Iterator it = responses.iterator();
        while (it.hasNext()) {
            List<MobileAllAccountResponse> subAccounts = ((MobileAllAccountResponse) it.next()).subAccounts;
            // A null sub-account list ends that branch; an empty one recurses but adds nothing.
            // Each nesting level adds one stack frame.
            if (subAccounts != null) {
                collectAccounts(subAccounts, results);
            }
        }
        return results;
    }
}
