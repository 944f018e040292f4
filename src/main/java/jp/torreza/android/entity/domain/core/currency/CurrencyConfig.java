/*
 * Describes whether a currency can be traded and whether buying or selling it by JPY or by BTC is
 * restricted. It is a plain value type: equals, hashCode and toString each walk the code, the name
 * and the five flags in the same order, so any new field has to be added to all three to keep
 * equal instances hash-equal.
 */
package jp.torreza.android.entity.domain.core.currency;


import app.decimal.StringAppender;

import kotlin.jvm.internal.Intrinsics;

import navigation.HashUtils;

/**
 * Currency Config Entity
 *
 * @param[code]
 * currency code
 *
 * @param[name]
 * currency name
 *
 * @param[isTradable]
 * whether the currency is tradable
 *
 * @param[isBuyByJpyRestricted]
 * indicates to restrict buying by JPY
 *
 * @param[isBuyByBtcRestricted]
 * indicates to restrict buying by BTC
 *
 * @param[isSellByJpyRestricted]
 * indicates to restrict selling by JPY
 *
 * @param[isSellByBtcRestricted]
 * indicates to restrict selling by BTC
 *
 */
public final class CurrencyConfig {

    public final CurrencyCode code;
    public final String name;
    /**
     * The four restriction flags are stored independently of isTradable; this class enforces no
     * relation among them.
     */
    public final boolean isTradable;
    public final boolean isBuyByJpyRestricted;
    public final boolean isBuyByBtcRestricted;
    public final boolean isSellByJpyRestricted;
    public final boolean isSellByBtcRestricted;

    public CurrencyConfig(
            CurrencyCode code,
            String name,
            boolean isTradable,
            boolean isBuyByJpyRestricted,
            boolean isBuyByBtcRestricted,
            boolean isSellByJpyRestricted,
            boolean isSellByBtcRestricted) {
        // name is the only parameter checked here; the five flags are primitives and cannot be
        // null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.isTradable = isTradable;
        this.isBuyByJpyRestricted = isBuyByJpyRestricted;
        this.isBuyByBtcRestricted = isBuyByBtcRestricted;
        this.isSellByJpyRestricted = isSellByJpyRestricted;
        this.isSellByBtcRestricted = isSellByBtcRestricted;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CurrencyConfig)) {
            return false;
        } else {
            CurrencyConfig config = (CurrencyConfig)other;
            if (!Intrinsics.areEqual(this.code, config.code)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, config.name)) {
                return false;
            } else if (this.isTradable != config.isTradable) {
                return false;
            } else if (this.isBuyByJpyRestricted != config.isBuyByJpyRestricted) {
                return false;
            } else if (this.isBuyByBtcRestricted != config.isBuyByBtcRestricted) {
                return false;
            } else if (this.isSellByJpyRestricted != config.isSellByJpyRestricted) {
                return false;
            } else {
                // The last flag decides the result only after every earlier field has matched.
                return this.isSellByBtcRestricted == config.isSellByBtcRestricted;
            }
        }
    }

    @Override
    public int hashCode() {
        // Follows the usual 31-multiplier scheme: each field is added to the running total, which
        // is then multiplied by 31 before the next field goes in.
        int hash = this.code.hashCode() * 31;
        hash = HashUtils.combine(this.name, hash, 31);
        // Each boolean becomes 1 for true and 0 for false before being added; with only isTradable
        // true, the five flag steps add 1, 0, 0, 0, 0 in turn.
        int flag = this.isTradable ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        hash = (hash + flag) * 31;
        flag = this.isBuyByJpyRestricted ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        hash = (hash + flag) * 31;
        flag = this.isBuyByBtcRestricted ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        hash = (hash + flag) * 31;
        flag = this.isSellByJpyRestricted ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        hash = (hash + flag) * 31;
        flag = this.isSellByBtcRestricted ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }

        // The final flag is added with no trailing multiply, closing the chain that started from
        // code's hash.
        return hash + flag;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("CurrencyConfig(code=");
        builder.append(this.code);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", isTradable=");
        builder.append(this.isTradable);
        builder.append(", isBuyByJpyRestricted=");
        builder.append(this.isBuyByJpyRestricted);
        builder.append(", isBuyByBtcRestricted=");
        builder.append(this.isBuyByBtcRestricted);
        builder.append(", isSellByJpyRestricted=");
        builder.append(this.isSellByJpyRestricted);
        builder.append(", isSellByBtcRestricted=");
        // The builder, the last flag and the closing parenthesis are passed to
        // StringAppender.finish, whose result is returned.
        return StringAppender.finish(builder, this.isSellByBtcRestricted, ')');
    }
}
