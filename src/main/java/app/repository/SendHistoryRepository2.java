package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistory;
import kotlin.Unit;

/**
 * Send history lookups use a numeric id, while cancelling takes the id as a String.
 */
public interface SendHistoryRepository2 {

    zd.m_2<SendHistory> getSendHistory(long transfersId);

    zd.m_2<Unit> cancelSend(@NotNull String transferId);

    /**
     * The amount is passed as a String, not as a Decimal.
     */
    zd.m_2<Unit> createSend(@NotNull String currencyCode, @NotNull String amount, @NotNull String destinationAddress);
}
