package app.repository;

import java.util.List;

import org.jetbrains.annotations.NotNull;

import app.decimal.Decimal;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.transfer.SendFee;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.history.transfer.TransferHistory;
import kotlin.Unit;

/**
 * Transfers between accounts; the amount is a Decimal paired with its CurrencyCode.
 */
public interface TransferRepository2 {

    zd.m_2<TransferHistory> getTransferHistory(long transfersId);

    zd.m_2<List<SendFee>> getSendFees();

    zd.m_2<TransferList> getTransferList();

    /**
     * requestId and accountId are both longs, so a swapped pair still compiles.
     */
    zd.m_2<Unit> submitTransfer(long requestId, long accountId, @NotNull Decimal amount, @NotNull CurrencyCode currency);
}
