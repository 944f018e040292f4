/*
 * Declares transfer, deposit, fee and limit lookups, each returned as an Rx Single that emits one
 * value or an error.
 */
package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.TransferList;

import app.decimal.Decimal;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Single;

public interface TransferApiGateway {

    Single<TransferList> getTransferList();

    /**
     * Methods typed Single<Unit> signal completion only and carry no data.
     */
    Single<Unit> getDepositDetail(String depositId);

    Single<String> getDepositAddress(String currencyCode);

    Single<Unit> getHistoryPage(int page, int currentPageIndex, String currencyCode);

    Single<Integer> getIdentifierCount(String identifier);

    Single<Decimal> getRateBetween(Decimal fromLeftBalance, Decimal rightBalance);

    Single<WithdrawFee> getWithdrawFee(Integer transferAmount);

    Single<Boolean> isAmountWithinLimit(Decimal currentAmount, Decimal limitAmount);
}
