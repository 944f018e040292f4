/*
 * Lists the two base units that rates can be quoted in, JPY and BTC, and derives from each an
 * icon, a localized short name, a localized full name and a lowercase code. Every lookup switches
 * on ordinal(), so the declaration order fixes which branch each constant takes. value stores a
 * separate number that the constructor receives and that matches that order for the two constants
 * shown.
 */
package jp.torreza.android.entity.domain.core.currency;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

/**
 * Currency rates unit
 *
 * @property[value]
 * index
 *
 */
public enum CurrencyRatesUnit {

    /**
     * Adding or reordering constants changes ordinal() and so every switch below; an ordinal with
     * no case throws NoWhenBranchMatchedException.
     */
    JPY(0),

    BTC(1);

    public static final Companion Companion = new Companion();

    public final int value;

    CurrencyRatesUnit(int value) {
        this.value = value;
    }

    /**
     * Get icon resource id for currency rates unit
     */
    public final int getIconResId() {
        int result;
        switch (this.ordinal()) {
            case 0:
                result = R.drawable.icon_jpy_mini;
                break;
            case 1:
                result = R.drawable.icon_btc_mini;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Get currency rates unit name
     */
    public final String getUnitName() {
        String unitName;
        switch (this.ordinal()) {
            case 0:
                // Resolves the string resource for the current locale through ResourceStrings, so,
                // unlike getUnitCode, the result can vary with the language setting.
                unitName = ResourceStrings.getLocalizedString(
                        R.string.unit_jpy,
                        "TorrezaApplication.ins…String(R.string.unit_jpy)");
                break;
            case 1:
                unitName = ResourceStrings.getLocalizedString(
                        R.string.unit_btc,
                        "TorrezaApplication.ins…String(R.string.unit_btc)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return unitName;
    }

    /**
     * Get full currency rates unit name
     */
    public final String getUnitFullName() {
        String result;
        switch (this.ordinal()) {
            case 0:
                result = ResourceStrings.getLocalizedString(
                        R.string.unit_japanese_yen,
                        "TorrezaApplication.ins…string.unit_japanese_yen)");
                break;
            case 1:
                result = ResourceStrings.getLocalizedString(
                        R.string.unit_bitcoin,
                        "TorrezaApplication.ins…ng(R.string.unit_bitcoin)");
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return result;
    }

    /**
     * Get currency rates unit code
     */
    public final String getUnitCode() {
        String code;
        switch (this.ordinal()) {
            case 0:
                // Fixed lowercase codes that do not depend on locale; Currency.getPairName appends
                // this after an underscore.
                code = "jpy";
                break;
            case 1:
                code = "btc";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return code;
    }

    /** The unit code, as getUnitCode ("jpy", "btc"): the name the repositories call it by. */
    public final String getCode() {
        // Pure alias, so both methods always return the same string.
        return getUnitCode();
    }

    /** The unit's number (JPY 0, BTC 1). */
    public final int getValue() {
        // Stored by the constructor rather than derived from ordinal(), so reordering the
        // constants does not change it.
        return value;
    }

    /**
     * Empty class with no members.
     */
    public static final class Companion {}
}
