/*
 * Describes three trading permission levels, with their text in rawValue, and says which menus
 * each level blocks.
 */
package jp.torreza.android.entity.domain.user.restriction;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.List;

import jp.torreza.android.entity.application.ui.RestrictedMenu;

import kotlin.collections.EmptyList;

public enum TradeType {
    ALLOWED("trade_allowed"),
    PARTIALLY_ALLOWED("trade_partially_allowed"),
    RESTRICTED("trade_restricted");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {
    }

    TradeType(String rawValue) {
        this.rawValue = rawValue;
    }

    /**
     * ALLOWED checks against an empty list, so it always returns false. PARTIALLY_ALLOWED blocks
     * only WITHDRAW and SEND_CURRENCY. RESTRICTED blocks six menus but not ACCOUNT_TRANSFER. A
     * null menu returns false.
     */
    public final boolean isMenuRestricted(RestrictedMenu menu) {
        int ordinal = ordinal();
        List list;
        if (ordinal == 0) {
            list = EmptyList.INSTANCE;
        } else if (ordinal == 1) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.WITHDRAW, RestrictedMenu.SEND_CURRENCY});
        } else if (ordinal == 2) {
            list = CollectionsKt.listOf(new RestrictedMenu[]{RestrictedMenu.BUY, RestrictedMenu.SELL, RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY});
        } else {
            throw new NoWhenBranchMatchedException();
        }
        return list.contains(menu);
    }
}
