/*
 * Withdraw and bank account operations over WithdrawService, each building a proxy from
 * apiClient.createRetrofit() on every call. Most methods return the service's Single directly.
 * fetchBanks, fetchWithdrawFee and fetchWithdrawHistoryDetail map the response into domain
 * objects, either with a mapper from a helper class or with FeeMapper.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import api.WithdrawService;
import io.reactivex.rxjava3.core.Single;
import app.callbacks2.SortFn;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetail;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileAddBankRequest;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileBankAccountRequest;
import app.network2.ApiClientProvider;
import app.callbacks.ResponseMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Withdrawal and bank account calls to WithdrawService. The method names here do not match the
 * endpoints they call.
 */
public final class WithdrawRepositoryImpl implements BankWithdrawSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public WithdrawRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<Unit> cancelWithdraw(int bankAccountId) {
        // The bankAccountId is passed to the service's deleteBankAccount call.
        return this.apiClient.createRetrofit().create(WithdrawService.class).deleteBankAccount(bankAccountId);
    }

    @Override
    @NotNull
    public Single<Unit> confirmWithdraw(@NotNull String securityCode) {
        // The security code is the only argument, and it is sent to the service's cancelWithdraw
        // call.
        return this.apiClient.createRetrofit().create(WithdrawService.class).cancelWithdraw(securityCode);
    }

    @Override
    @NotNull
    public Single<Unit> requestWithdraw(int bankAccountId, int withdrawAmount, @NotNull String securityCode) {
        // Arguments are forwarded in the same order: account id, amount, security code.
        return this.apiClient.createRetrofit().create(WithdrawService.class).requestWithdraw(bankAccountId, withdrawAmount, securityCode);
    }

    @Override
    @NotNull
    public Single<List<Bank>> fetchBanks() {
        final Object obj = this.apiClient.createRetrofit().create(WithdrawService.class);
        // Throws NullPointerException with a fixed message if create returned null.
        Intrinsics.checkNotNullExpressionValue(obj, "apiClient.getClient().cr\u2026WithdrawApis::class.java)");
        // false is passed as the only argument of fetchBankAccounts. The result is mapped by
        // ResponseMapper.banks from app.callbacks.
        return ((WithdrawService) obj).fetchBankAccounts(false).map(ResponseMapper.banks);
    }

    @Override
    @NotNull
    public Single<WithdrawFee> fetchWithdrawFee(int bankAccountId) {
        // The fee endpoint takes no argument. FeeMapper kind 1 picks this bank account's entry
        // from the response, or 0 if none.
        return this.apiClient.createRetrofit().create(WithdrawService.class).fetchWithdrawFee().map(new FeeMapper(bankAccountId, 1));
    }

    @Override
    @NotNull
    public Single<WithdrawHistoryDetail> fetchWithdrawHistoryDetail(@NotNull String withdrawId) {
        Intrinsics.checkNotNullParameter(withdrawId, "withdrawId");
        // withdrawId is checked for null before any service call is made.
        return this.apiClient.createRetrofit().create(WithdrawService.class).fetchWithdraw(withdrawId).map(SortFn.WITHDRAW_HISTORY_DETAIL);
    }

    @Override
    @NotNull
    public Single<Unit> registerWithdrawAccount(String securityCode, int bankId, int branchId, @NotNull String type, String branchNumber, String accountHolderKatakana) {
        // Only type is null-checked here; the other strings pass through as given.
        Intrinsics.checkNotNullParameter(type, "type");
        // The account type, branch number and katakana holder name go into a
        // MobileBankAccountRequest. That request is wrapped, together with the bank id, branch id
        // and security code, in a MobileAddBankRequest.
        return this.apiClient.createRetrofit().create(WithdrawService.class).addBankAccount(new MobileAddBankRequest(bankId, branchId, new MobileBankAccountRequest(type, branchNumber, accountHolderKatakana), securityCode));
    }
}
