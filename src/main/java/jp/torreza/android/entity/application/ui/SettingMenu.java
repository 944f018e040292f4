/*
 * Rows of a settings list, each with a numeric level, a localized title, and mutable description
 * and icon slots. Headers carry level 0 and ordinary rows level 1, with BTC_PRICE at 3 and
 * SETTING_TWO_FA_GUIDE at 5. getTitle maps each constant to a string resource through
 * ResourceStrings.getLocalizedString. Two fixed lists give the full row order and a shorter order
 * for a compact screen.
 */
package jp.torreza.android.entity.application.ui;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import app.callbacks.ResourceStrings;

import java.util.List;

import jp.torreza.android.R;

public enum SettingMenu {
    SETTING_TWO_FA_GUIDE(5, null, null, 6),
    NOTIFICATION_HEADER(0, null, null, 6),
    PRICE_ALERT(1, null, null, 6),
    MORNING_NOTIFICATION(1, null, null, 6),
    BTC_PRICE(3, null, null, 6),
    CHAT_HEADER(0, null, null, 6),
    CHANGE_NICKNAME(1, null, null, 6),
    THEME_HEADER(0, null, null, 6),
    COLOR_THEME(1, null, null, 6),
    SECURITY_HEADER(0, null, null, 6),
    SCREEN_LOCK(1, null, null, 6),
    TWO_FACTOR(1, null, null, 6),
    SIGN_IN_HISTORY(1, null, null, 6);

    /**
     * Set once from the first constructor argument; for example, PRICE_ALERT gets 1 and
     * NOTIFICATION_HEADER gets 0.
     */
    public final int level;
    /**
     * iconRes and description are public and mutable on a single shared constant instance. A value
     * written here is therefore seen by every user of that constant, including both static lists
     * below.
     */
    public Integer iconRes;
    public String description;

    public final String getTitle() {
        // Every constant has its own case, and the lookup runs on each call; nothing is cached in
        // the enum.
        switch (this) {

            case SETTING_TWO_FA_GUIDE:
                String string = ResourceStrings.getLocalizedString(R.string.setting_two_factor_warning, "TorrezaApplication.ins…tting_two_factor_warning)");

                return string;

            case NOTIFICATION_HEADER:
                String string2 = ResourceStrings.getLocalizedString(R.string.setting_notification_header, "TorrezaApplication.ins…ting_notification_header)");

                return string2;

            case PRICE_ALERT:
                String string3 = ResourceStrings.getLocalizedString(R.string.setting_price_alert, "TorrezaApplication.ins…ring.setting_price_alert)");

                return string3;

            case MORNING_NOTIFICATION:
                String string4 = ResourceStrings.getLocalizedString(R.string.setting_morning_norification, "TorrezaApplication.ins…ing_morning_norification)");

                return string4;

            case BTC_PRICE:
                String string5 = ResourceStrings.getLocalizedString(R.string.setting_btc_price, "TorrezaApplication.ins…string.setting_btc_price)");

                return string5;

            case CHAT_HEADER:
                String string6 = ResourceStrings.getLocalizedString(R.string.setting_chat_header, "TorrezaApplication.ins…ring.setting_chat_header)");

                return string6;

            case CHANGE_NICKNAME:
                String string7 = ResourceStrings.getLocalizedString(R.string.setting_nickname, "TorrezaApplication.ins….string.setting_nickname)");

                return string7;

            case THEME_HEADER:
                String string8 = ResourceStrings.getLocalizedString(R.string.setting_theme_header, "TorrezaApplication.ins…ing.setting_theme_header)");

                return string8;

            case COLOR_THEME:
                String string9 = ResourceStrings.getLocalizedString(R.string.setting_app_theme, "TorrezaApplication.ins…string.setting_app_theme)");

                return string9;

            case SECURITY_HEADER:
                String string10 = ResourceStrings.getLocalizedString(R.string.setting_security_header, "TorrezaApplication.ins….setting_security_header)");

                return string10;

            case SCREEN_LOCK:
                String string11 = ResourceStrings.getLocalizedString(R.string.setting_screen_lock, "TorrezaApplication.ins…ring.setting_screen_lock)");

                return string11;

            case TWO_FACTOR:
                String string12 = ResourceStrings.getLocalizedString(R.string.setting_two_factor, "TorrezaApplication.ins…tring.setting_two_factor)");

                return string12;

            case SIGN_IN_HISTORY:
                String string13 = ResourceStrings.getLocalizedString(R.string.setting_sign_in_history, "TorrezaApplication.ins….setting_sign_in_history)");

                return string13;

            // Not reached for the current constants; a constant added without a case throws
            // NoWhenBranchMatchedException here.
            default:
                throw new NoWhenBranchMatchedException();

        }

    }

    public static final Companion Companion = new Companion();
    /**
     * All thirteen constants in declaration order, with each header placed before its rows.
     */
    public static final List<SettingMenu> allMenus = CollectionsKt.listOf(new SettingMenu[]{SETTING_TWO_FA_GUIDE, NOTIFICATION_HEADER, PRICE_ALERT, MORNING_NOTIFICATION, BTC_PRICE, CHAT_HEADER, CHANGE_NICKNAME, THEME_HEADER, COLOR_THEME, SECURITY_HEADER, SCREEN_LOCK, TWO_FACTOR, SIGN_IN_HISTORY});
    /**
     * Ten entries: allMenus without PRICE_ALERT, CHAT_HEADER and CHANGE_NICKNAME. The whole chat
     * section drops out, while the remaining rows keep their relative order.
     */
    public static final List<SettingMenu> compactMenus = CollectionsKt.listOf(new SettingMenu[]{SETTING_TWO_FA_GUIDE, NOTIFICATION_HEADER, MORNING_NOTIFICATION, BTC_PRICE, THEME_HEADER, COLOR_THEME, SECURITY_HEADER, SCREEN_LOCK, TWO_FACTOR, SIGN_IN_HISTORY});

    public static final class Companion {
    }

    // Description and icon always start out empty; the trailing flags argument is unused.
    SettingMenu(int level, String description, Integer iconRes, int flags) {
        this.level = level;
        this.description = null;
        this.iconRes = null;
    }
}
