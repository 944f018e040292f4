/*
 * Contract to load one send history by numeric id, cancel a send by string id, and create a send
 * from an address, an amount and a two-factor password, all given as strings.
 */
package app.repository;

import org.jetbrains.annotations.NotNull;

import jp.torreza.android.entity.domain.user.history.exchange.sendreceive.send.SendHistory;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface SendHistoryRepository2 {

    Single<SendHistory> getSendHistory(long transfersId);

    Single<Unit> cancelSend(@NotNull String transferId);

    Single<Unit> createSend(@NotNull String address, @NotNull String amount, @NotNull String twoFactorPassword);
}
