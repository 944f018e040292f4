/*
 * Holds a number text split at its decimal point. The constructor derives the fraction length and
 * an empty-fraction flag once. Equality, hash and toString use only integer and fraction, because
 * the other two fields follow from fraction.
 */
package app.ui.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * 数値文字列
 */
public final class NumberString {
    /**
     * The text before the point, for example "12" for "12.5". The constructor rejects null.
     */
    public final String integer;

    /**
     * 小数部
     * 小数点以下のデータが存在しない場合は `null`
     */
    public final String fraction;

    /** 小数部の桁数 */
    public final Integer fractionLength;

    /**
     * 小数部は存在するがデータが空であるかどうか
     */
    public final boolean hasEmptyFraction;

    public NumberString(String integer, String str) {
        super();
        Intrinsics.checkNotNullParameter(integer, "integer");
        this.integer = integer;
        this.fraction = str;
        // For example, "345" from "12.345" gives 3. A number with no point gives null.
        this.fractionLength = str == null ? null : Integer.valueOf(str.length());
        // Splitting "12." yields fraction "", so this is true. Plain "12" has a null fraction, so
        // it is false.
        this.hasEmptyFraction = str != null && str.length() == 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NumberString)) {
            return false;
        }
        NumberString numberString = (NumberString) other;
        if (!Intrinsics.areEqual(this.integer, numberString.integer)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fraction, numberString.fraction)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = this.integer.hashCode();
        // The hash combines the two parts in the usual 31-multiplier way, and a null fraction adds
        // 0.
        return ((result * 31) + (this.fraction == null ? 0 : this.fraction.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("NumberString(integer=");
        sb.append(this.integer);
        sb.append(", fraction=");
        sb.append(this.fraction);
        sb.append(')');
        return sb.toString();
    }
}
