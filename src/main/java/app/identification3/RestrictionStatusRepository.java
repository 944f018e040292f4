package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import zd.m_2;

/**
 * Every lookup needs the current UserStatus. The buy/sell lookup also takes a flag, and the
 * send/receive lookup also takes a currency code.
 */
public interface RestrictionStatusRepository {
    m_2<RestrictionStatus$BuySell> fetchBuySellRestriction(boolean z, UserStatus userStatus);

    m_2<RestrictionStatus$DepositWithdraw> fetchDepositWithdrawRestriction(UserStatus userStatus);

    m_2<RestrictionStatus$SendReceive> fetchSendReceiveRestriction(UserStatus userStatus, CurrencyCode currencyCode);
}
