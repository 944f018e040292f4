package app.identification3;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.entity.domain.transfer.TransferList;

import app.decimal.Decimal;
import kotlin.Unit;

/**
 * Transfer list, deposit, history, fee and limit queries; amounts are Decimal except the withdraw
 * fee lookup, which takes an Integer.
 */
public interface TransferApiGateway {

    zd.m_2<TransferList> getTransferList();

    zd.m_2<Unit> getDepositDetail(String depositId);

    zd.m_2<String> getDepositAddress(String currencyCode);

    zd.m_2<Unit> getHistoryPage(int page, int currentPageIndex, String currencyCode);

    zd.m_2<Integer> getIdentifierCount(String identifier);

    zd.m_2<Decimal> getRateBetween(Decimal fromLeftBalance, Decimal rightBalance);

    zd.m_2<WithdrawFee> getWithdrawFee(Integer transferAmount);

    zd.m_2<Boolean> isAmountWithinLimit(Decimal currentAmount, Decimal limitAmount);
}
