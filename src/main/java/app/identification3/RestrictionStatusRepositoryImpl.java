/*
 * Turns a UserStatus into a restriction result for three menu groups and emits it at once in a
 * SingleJust. Send-receive and deposit-withdraw check the primary restrict kind before the trade
 * type, and a kind that blocks either menu yields RESTRICTED carrying that kind. Buy-sell first
 * needs a signed-in, non-EMPTY status, then checks the trade type before the kind. Results are
 * enum constants whose restriction field is assigned before they are emitted, so every call that
 * returns one shares the same instance.
 */
package app.identification3;

import jp.torreza.android.entity.application.ui.RestrictedMenu;
import jp.torreza.android.entity.domain.core.currency.CurrencyCode;
import jp.torreza.android.entity.domain.user.UserStatus;
import jp.torreza.android.entity.domain.user.restriction.RestrictKind;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$BuySell;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$DepositWithdraw;
import jp.torreza.android.entity.domain.user.restriction.RestrictionStatus$SendReceive;
import jp.torreza.android.entity.domain.user.restriction.TradeType;
import io.reactivex.rxjava3.internal.operators.single.SingleJust;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;

public final class RestrictionStatusRepositoryImpl implements RestrictionStatusRepository {

    @Override
    public Single<RestrictionStatus$BuySell> fetchBuySellRestriction(final boolean isSignedIn, final UserStatus userStatus) {
        // Both conditions must hold to reach the checks. A signed-out user or an EMPTY status
        // gives NOT_SIGN_IN.
        if (!Intrinsics.areEqual(userStatus, UserStatus.EMPTY) && isSignedIn) {
            // A RESTRICTED trade type takes priority over any restrict kind.
            if (userStatus.tradeType == TradeType.RESTRICTED) {
                return new SingleJust<>(RestrictionStatus$BuySell.RESTRICTED_TRADING);
            }

            RestrictKind kind = userStatus.getPrimaryRestrictKind();
            boolean b = false;
            // b2 is true when the primary kind blocks buying. If it does not, selling is checked
            // next. Either case leads to OTHER_RESTRICTION, and neither gives NONE.
            boolean b2 = kind != null && kind.isMenuRestricted(RestrictedMenu.BUY);

            if (!b2) {
                final RestrictKind kind2 = userStatus.getPrimaryRestrictKind();

                if (kind2 != null && kind2.isMenuRestricted(RestrictedMenu.SELL)) {
                    b = true;
                }
                if (!b) {
                    return new SingleJust<>(RestrictionStatus$BuySell.NONE);
                }
            }

            final RestrictionStatus$BuySell other = RestrictionStatus$BuySell.OTHER_RESTRICTION;
            // The restriction field records the primary kind that caused this result.
            other.restriction = userStatus.getPrimaryRestrictKind();
            return new SingleJust<>(other);
        }
        return new SingleJust<>(RestrictionStatus$BuySell.NOT_SIGN_IN);
    }

    @Override
    public Single<RestrictionStatus$SendReceive> fetchSendReceiveRestriction(final UserStatus userStatus, final CurrencyCode currencyCode) {
        // A kind that blocks sending or receiving goes straight to RESTRICTED. A null kind never
        // does.
        RestrictKind kind = userStatus.getPrimaryRestrictKind();
        boolean b = kind != null && kind.isMenuRestricted(RestrictedMenu.SEND_CURRENCY);

        if (!b) {
            RestrictKind kind2 = userStatus.getPrimaryRestrictKind();
            b = kind2 != null && kind2.isMenuRestricted(RestrictedMenu.RECEIVE_CURRENCY);

            if (!b) {
                final boolean b2 = userStatus.tradeType.isMenuRestricted(RestrictedMenu.SEND_CURRENCY);
                // Receiving also counts as blocked when the currency is unsupported for receive,
                // even if the trade type allows it.
                boolean b3 = userStatus.tradeType.isMenuRestricted(RestrictedMenu.RECEIVE_CURRENCY) || currencyCode.isUnsupportedReceive();

                // Example: the trade type blocks sending only and the currency is unsupported for
                // receive, so b2 and b3 are both true and the result is SEND_RECEIVE.
                if (b2 && b3) {
                    return new SingleJust<>(RestrictionStatus$SendReceive.SEND_RECEIVE);
                }
                if (b2) {
                    return new SingleJust<>(RestrictionStatus$SendReceive.SEND);
                }
                if (b3) {
                    return new SingleJust<>(RestrictionStatus$SendReceive.RECEIVE);
                }
                return new SingleJust<>(RestrictionStatus$SendReceive.NONE);
            }
        }

        final RestrictionStatus$SendReceive restricted = RestrictionStatus$SendReceive.RESTRICTED;
        // Records the kind that blocked the menu on the result.
        restricted.restriction = userStatus.getPrimaryRestrictKind();
        return new SingleJust<>(restricted);
    }

    @Override
    public Single<RestrictionStatus$DepositWithdraw> fetchDepositWithdrawRestriction(final UserStatus userStatus) {
        RestrictKind kind = userStatus.getPrimaryRestrictKind();
        boolean b = kind != null && kind.isMenuRestricted(RestrictedMenu.DEPOSIT);

        if (!b) {
            RestrictKind kind2 = userStatus.getPrimaryRestrictKind();
            b = kind2 != null && kind2.isMenuRestricted(RestrictedMenu.WITHDRAW);

            if (!b) {
                // Reached only when the primary kind blocks neither menu, so kind2 is that
                // non-blocking kind or null.
                boolean b2 = userStatus.tradeType.isMenuRestricted(RestrictedMenu.DEPOSIT);
                boolean b3 = userStatus.tradeType.isMenuRestricted(RestrictedMenu.WITHDRAW);

                // RESTRICTED is shared, so it carries this user's kind, not one an earlier call left.
                if (b2) {
                    RestrictionStatus$DepositWithdraw.RESTRICTED.restriction = kind2;
                }
                // A deposit blocked by the trade type gives RESTRICTED whether or not withdraw is
                // also blocked. A blocked withdraw alone gives WITHDRAW.
                if (b2 && b3) {
                    return new SingleJust<>(RestrictionStatus$DepositWithdraw.RESTRICTED);
                }
                if (b2) {
                    return new SingleJust<>(RestrictionStatus$DepositWithdraw.RESTRICTED);
                }
                if (b3) {
                    return new SingleJust<>(RestrictionStatus$DepositWithdraw.WITHDRAW);
                }
                return new SingleJust<>(RestrictionStatus$DepositWithdraw.NONE);
            }
        }

        final RestrictionStatus$DepositWithdraw restricted = RestrictionStatus$DepositWithdraw.RESTRICTED;
        restricted.restriction = userStatus.getPrimaryRestrictKind();
        return new SingleJust<>(restricted);
    }
}
