/*
 * Contract for reading buy/sell, deposit/withdraw and send/receive restriction statuses for a
 * given UserStatus, each as an RxJava Single. The send/receive call also takes a CurrencyCode, and
 * the buy/sell call takes an extra boolean.
 */
package app.identification3;

import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import io.reactivex.rxjava3.core.Single;

public interface RestrictionStatusRepository {
    Single<RestrictionStatus$BuySell> fetchBuySellRestriction(boolean z, UserStatus userStatus);

    Single<RestrictionStatus$DepositWithdraw> fetchDepositWithdrawRestriction(UserStatus userStatus);

    Single<RestrictionStatus$SendReceive> fetchSendReceiveRestriction(UserStatus userStatus, CurrencyCode currencyCode);
}
