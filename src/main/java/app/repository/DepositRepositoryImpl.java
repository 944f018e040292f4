/*
 * Deposit operations backed by a remote DepositService. Each method builds a service proxy from
 * apiClient.createRetrofit(), calls one endpoint and converts the raw response with a shared
 * mapper, so errors from the call reach the subscriber unchanged. Integer amounts are sent as
 * decimal strings, so 5000 becomes "5000". The mappers come from several helper classes; FeeMapper
 * is the only one built here, and it carries the requested amount into the result.
 */
package app.repository;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import api.DepositService;
import app.callbacks2.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import app.callbacks2.ResponseMapper;
import app.callbacks2.SortFn;
import mapper.MultiFunction;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleMap;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositFiatHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;
import app.network2.ApiClientProvider;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class DepositRepositoryImpl implements DepositRemoteSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public DepositRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public Single<DepositAmount> fetchDepositAmount(int amount) {
        // FeeMapper kind 0 combines the requested amount with the response's amount field and
        // their sum. With amount 3000 and a response amount of 220 it builds DepositAmount(3000,
        // 220, 3220).
        return this.apiClient.createRetrofit().create(DepositService.class).fetchDepositStoreFee(String.valueOf(amount)).map(new FeeMapper(amount, 0));
    }

    @Override
    @NotNull
    public Single<DepositFiatHistory> fetchDepositFiatHistory(final long lastItemId) {
        // lastItemId is passed unchanged for paging. The mapper is the fully qualified
        // app.dispatch3 DispatchFunction, not the imported callbacks2 class of the same name.
        return this.apiClient.createRetrofit().create(DepositService.class).fetchFiatDepositHistory(lastItemId).map(app.dispatch3.DispatchFunction.depositFiatMapper);
    }

    @Override
    @NotNull
    public Single<DepositCryptoHistory> fetchDepositCryptoHistory(final long lastItemId) {
        // Takes the same kind of paging id as the fiat history but maps through MultiFunction.
        return this.apiClient.createRetrofit().create(DepositService.class).fetchCryptoDepositHistory(lastItemId).map(MultiFunction.cryptoHistoryMapper);
    }

    @Override
    @NotNull
    public Single<List<DepositBankAccount>> fetchDepositBankAccounts() {
        // Also uses the fully qualified app.dispatch3 ResponseMapper, which is distinct from the
        // imported one.
        return this.apiClient.createRetrofit().create(DepositService.class).fetchDepositBankAccounts().map(app.dispatch3.ResponseMapper.DepositBankAccountMapper);
    }

    @Override
    @NotNull
    public Single<LastDepositHistoryForMelvalia> fetchMelvaliaLastDeposit() {
        // The Melvalia last deposit uses its own mapper, separate from the convenience store one
        // below.
        return this.apiClient.createRetrofit().create(DepositService.class).fetchLastMelvaliaDeposit().map(DispatchFunction.TO_LAST_MELVALIA_DEPOSIT);
    }

    @Override
    @NotNull
    public Single<LastDepositHistoryForConvenienceStore> fetchConvenienceStoreLastDeposit() {
        // This ResponseMapper is the imported app.callbacks2 class.
        return this.apiClient.createRetrofit().create(DepositService.class).fetchLastConvenienceStoreDeposit().map(ResponseMapper.depositTransactionMapper);
    }

    @Override
    @NotNull
    public Single<MelvaliaDepositApply> applyMelvaliaDeposit(int amount) {
        // The amount is sent as a string, and the response is turned into a MelvaliaDepositApply.
        return this.apiClient.createRetrofit().create(DepositService.class).applyMelvaliaDeposit(String.valueOf(amount)).map(DispatchFunction2.MELVALIA_DEPOSIT_MAPPER);
    }

    /**
     * With flatMap the mapper returns a Single of its own, and the subscriber receives whatever
     * that Single built from the response emits.
     */
    @Override
    @NotNull
    public Single<Unit> cancelDeposit(int amount) {
        // This uses flatMap with SortFn and not map like the fetch calls.
        return this.apiClient.createRetrofit().create(DepositService.class).cancelConvenienceStoreDeposit(String.valueOf(amount)).flatMap(SortFn.CONVENIENCE_STORE_CANCEL);
    }

    @Override
    @NotNull
    public Single<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int applyType, @NotNull ConvenienceStoreType type) {
        // Unlike the other methods, this builds the chain step by step and wraps it in SingleMap
        // directly, which gives the same chain as calling map.
        final DepositService depositService = this.apiClient.createRetrofit().create(DepositService.class);
        // The store type is sent as its raw string value.
        final String rawValue = type.getRawValue();
        final Single single = depositService.applyConvenienceStoreDeposit(applyType, rawValue);
        // This mapper comes from app.callbacks, a third ResponseMapper class used in this file.
        final app.callbacks.ResponseMapper mapper = app.callbacks.ResponseMapper.convenienceStoreDeposit;
        // Fails with NullPointerException before any Single is returned if the service gave null.
        Objects.requireNonNull(single);
        return new SingleMap<>(single, mapper);
    }
}
