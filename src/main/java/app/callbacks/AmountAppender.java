/*
 * Formats a decimal amount, passes the flag and count through unchanged, then appends one
 * separator character.
 */
package app.callbacks;

import app.decimal.Decimal;

public final class AmountAppender {
    public static void appendAmount(Decimal decimal, boolean z, int i, StringBuilder sb, char c) {
        sb.append(Decimal.format(decimal, z, i));
        sb.append(c);
    }
}
