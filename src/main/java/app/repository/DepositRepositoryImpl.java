package app.repository;

import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import api.DepositService;
import callbacks.DispatchFunction;
import app.callbacks2.DispatchFunction2;
import callbacks.ResponseMapper;
import app.callbacks2.SortFn;
import converters.DepositCryptoMapper;
import functions.DepositBankAccountMapper;
import functions.DepositFiatMapper;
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
import transforms.ApiResultMapper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deposit calls to DepositService. Each response is mapped to a domain type, and int amounts are
 * sent as decimal strings.
 */
public final class DepositRepositoryImpl implements DepositRemoteSource {

    @NotNull
    public final ApiClientProvider apiClient;

    public DepositRepositoryImpl(@NotNull ApiClientProvider apiClient) {
        Intrinsics.checkNotNullParameter(apiClient, "apiClient");
        this.apiClient = apiClient;
    }

    @Override
    @NotNull
    public zd.m_2<DepositAmount> fetchDepositAmount(int amount) {
        // FeeMapper kind 0 adds the response amount to this same amount to form the total.
        return this.apiClient.getClient().b(DepositService.class).fetchDepositStoreFee(String.valueOf(amount)).f(new FeeMapper(amount, 0));
    }

    @Override
    @NotNull
    public zd.m_2<DepositFiatHistory> fetchDepositFiatHistory(final long lastItemId) {
        // lastItemId is passed through unchanged for paging the fiat history.
        return this.apiClient.getClient().b(DepositService.class).fetchFiatDepositHistory(lastItemId).f(DepositFiatMapper.INSTANCE);
    }

    @Override
    @NotNull
    public zd.m_2<DepositCryptoHistory> fetchDepositCryptoHistory(final long lastItemId) {
        // lastItemId is passed through unchanged for paging the crypto history.
        return this.apiClient.getClient().b(DepositService.class).fetchCryptoDepositHistory(lastItemId).f(DepositCryptoMapper.INSTANCE);
    }

    @Override
    @NotNull
    public zd.m_2<List<DepositBankAccount>> fetchDepositBankAccounts() {
        return this.apiClient.getClient().b(DepositService.class).fetchDepositBankAccounts().f(DepositBankAccountMapper.INSTANCE);
    }

    @Override
    @NotNull
    public zd.m_2<LastDepositHistoryForMelvalia> fetchMelvaliaLastDeposit() {
        // The Melvalia last deposit uses its own mapper, separate from the convenience store one
        // below.
        return this.apiClient.getClient().b(DepositService.class).fetchLastMelvaliaDeposit().f(DispatchFunction.MELVALIA_LAST_DEPOSIT_MAPPER);
    }

    @Override
    @NotNull
    public zd.m_2<LastDepositHistoryForConvenienceStore> fetchConvenienceStoreLastDeposit() {
        return this.apiClient.getClient().b(DepositService.class).fetchLastConvenienceStoreDeposit().f(ResponseMapper.depositTransactionMapper);
    }

    @Override
    @NotNull
    public zd.m_2<MelvaliaDepositApply> applyMelvaliaDeposit(int amount) {
        // The amount is sent as its decimal string, for example 5000 becomes "5000".
        return this.apiClient.getClient().b(DepositService.class).applyMelvaliaDeposit(String.valueOf(amount)).f(DispatchFunction2.MELVALIA_DEPOSIT_MAPPER);
    }

    @Override
    @NotNull
    public zd.m_2<Unit> cancelDeposit(int amount) {
        // This uses .d with SortFn and not .f like the fetch calls.
        return this.apiClient.getClient().b(DepositService.class).cancelConvenienceStoreDeposit(String.valueOf(amount)).d(SortFn.CONVENIENCE_STORE_CANCEL);
    }

    @Override
    @NotNull
    public zd.m_2<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int applyType, @NotNull ConvenienceStoreType type) {
        final DepositService depositService = this.apiClient.getClient().b(DepositService.class);
        final String rawValue = type.getRawValue();
        final zd.m_2 single = depositService.applyConvenienceStoreDeposit(applyType, rawValue);
        final ApiResultMapper mapper = ApiResultMapper.CONVENIENCE_STORE_DEPOSIT_MAPPER;
        // Throws NullPointerException if the service returns null, before any wrapping.
        Objects.requireNonNull(single);
        return new ke.g_2<>(single, mapper);
    }
}
