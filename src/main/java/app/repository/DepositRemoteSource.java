/*
 * Declares the remote deposit operations: fetching deposit amounts, fiat and crypto deposit
 * histories and deposit bank accounts, reading the last deposit on the Melvalia and
 * convenience-store channels, applying a deposit on either channel, and cancelling a deposit by
 * transaction id.
 */
package app.repository;

import io.reactivex.rxjava3.core.Single;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositBankAccount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositCryptoHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositFiatHistory;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreDepositApply;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.LastDepositHistoryForConvenienceStore;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.LastDepositHistoryForMelvalia;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia.MelvaliaDepositApply;
import java.util.List;
import kotlin.Unit;

public interface DepositRemoteSource {
    Single<DepositAmount> fetchDepositAmount(int count);

    /**
     * Fiat history is paged by a long count, while crypto history below takes a long offset.
     */
    Single<DepositFiatHistory> fetchDepositFiatHistory(long count);

    Single<DepositCryptoHistory> fetchDepositCryptoHistory(long offset);

    Single<List<DepositBankAccount>> fetchDepositBankAccounts();

    Single<LastDepositHistoryForMelvalia> fetchMelvaliaLastDeposit();

    Single<LastDepositHistoryForConvenienceStore> fetchConvenienceStoreLastDeposit();

    /**
     * Applying returns a record of the accepted deposit rather than Unit, while cancelling by
     * transaction id completes with Unit.
     */
    Single<MelvaliaDepositApply> applyMelvaliaDeposit(int amount);

    Single<Unit> cancelDeposit(int transactionId);

    /**
     * A convenience-store deposit needs the store type as well as the amount, unlike the Melvalia
     * deposit, which takes only the amount.
     */
    Single<ConvenienceStoreDepositApply> applyConvenienceStoreDeposit(int amount, ConvenienceStoreType storeType);
}
