/*
 * Contract for transfers: one transfer history by id, the send fee list, the transfer list, and
 * submitting a transfer of a Decimal amount in a currency, identified by request and account ids,
 * which completes with Unit.
 */
package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistory;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TransferRepository2 {

    Single<TransferHistory> getTransferHistory(long transfersId);

    Single<List<SendFee>> getSendFees();

    Single<TransferList> getTransferList();

    Single<Unit> submitTransfer(long requestId, long accountId, @NotNull Decimal amount, @NotNull CurrencyCode currency);
}
