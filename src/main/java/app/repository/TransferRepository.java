/*
 * Reads transfer history, the transfer list and send fees through TransferService, and submits
 * transfers between two accounts. Each read uses its own mapper from app.callbacks2:
 * TO_TRANSFER_HISTORY, transferListMapper and sendFeeMapper. Submitting wraps the arguments in a
 * MobileTransferRequest and passes the service's Unit result through.
 */
package app.repository;

import api.TransferService;
import app.callbacks2.DispatchFunction;
import app.callbacks2.MapperDispatcher;
import app.callbacks2.SwitchMapper;
import app.decimal.Decimal;
import app.network2.ApiClientProvider;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistory;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileTransferRequest;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

public final class TransferRepository implements TransferRepository2 {
    public final ApiClientProvider apiClient;

    public TransferRepository(ApiClientProvider apiClientProvider) {
        Intrinsics.checkNotNullParameter(apiClientProvider, "apiClient");
        this.apiClient = apiClientProvider;
    }

    @Override
    public Single<TransferHistory> getTransferHistory(long historyId) {
        // DispatchFunction is the app.callbacks2 class, not the same-named one in app.dispatch3.
        return this.apiClient.createRetrofit().create(TransferService.class).fetchTransfer(historyId).map(DispatchFunction.TO_TRANSFER_HISTORY);
    }

    @Override
    public Single<TransferList> getTransferList() {
        return this.apiClient.createRetrofit().create(TransferService.class).fetchTransferList().map(SwitchMapper.transferListMapper);
    }

    @Override
    public Single<List<SendFee>> getSendFees() {
        return this.apiClient.createRetrofit().create(TransferService.class).fetchSendFee().map(MapperDispatcher.sendFeeMapper);
    }

    @Override
    public Single<Unit> submitTransfer(long fromAccountId, long toAccountId, Decimal amount, CurrencyCode currencyCode) {
        // The request orders its fields as from-account, to-account, currency code string and
        // amount, which differs from this method's parameter order.
        return this.apiClient.createRetrofit().create(TransferService.class).createTransfer(new MobileTransferRequest(fromAccountId, toAccountId, currencyCode.getValue(), amount));
    }

}
