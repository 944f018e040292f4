/*
 * Seven account operations that can be restricted; getAllMenus returns them in declaration order.
 */
package jp.torreza.android.entity.application.ui;

public enum RestrictedMenu {
    BUY,
    SELL,
    SEND_CURRENCY,
    RECEIVE_CURRENCY,
    WITHDRAW,
    DEPOSIT,
    ACCOUNT_TRANSFER;

    public static final RestrictedMenu[] getAllMenus() {
        // A new array is built on each call, so callers may change it without affecting anyone
        // else.
        return new RestrictedMenu[]{RestrictedMenu.BUY, RestrictedMenu.SELL, RestrictedMenu.SEND_CURRENCY, RestrictedMenu.RECEIVE_CURRENCY, RestrictedMenu.WITHDRAW, RestrictedMenu.DEPOSIT, RestrictedMenu.ACCOUNT_TRANSFER};
    }

}
