/*
 * Names the five account kinds a transfer can move between. It maps the text in rawValue back to a
 * constant and gives a localized label for each kind.
 */
package jp.torreza.android.entity.domain.user.history.transfer;

import kotlin.NoWhenBranchMatchedException;

import app.callbacks.ResourceStrings;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

public enum TransferHistoryAccountType {
    TRADING("trading"),
    LENDING("lending"),
    CONSUMER("consumer"),
    LEVERAGE("leverage"),
    RESERVE("reserve");

    public final String rawValue;

    public static final Companion INSTANCE = new Companion();

    public static final class Companion {

        /**
         * Scans values() in declaration order and returns the first constant whose rawValue
         * exactly equals the input, case included. An unknown or null input returns null rather
         * than throwing.
         */
        public final TransferHistoryAccountType fromRawValue(String rawValue) {
            for (TransferHistoryAccountType type : TransferHistoryAccountType.values()) {
                if (Intrinsics.areEqual(type.rawValue, rawValue)) {
                    return type;
                }
            }
            return null;
        }
    }

    TransferHistoryAccountType(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getDisplayName() {
        // Branches on ordinal, so reordering the constants would change which label each one gets.
        // A constant added after RESERVE has no branch of its own and reaches the throw below.
        int ordinal = ordinal();
        if (ordinal == 0) {
            return ResourceStrings.getString(R.string.account_trading, "TorrezaApplication.ins\u2026R.string.account_trading)");
        }
        if (ordinal == 1) {
            return ResourceStrings.getString(R.string.account_lending, "TorrezaApplication.ins\u2026R.string.account_lending)");
        }
        if (ordinal == 2) {
            return ResourceStrings.getString(R.string.account_consumer, "TorrezaApplication.ins\u2026.string.account_consumer)");
        }
        if (ordinal == 3) {
            return ResourceStrings.getString(R.string.account_leverage, "TorrezaApplication.ins\u2026.string.account_leverage)");
        }
        if (ordinal != 4) {
            throw new NoWhenBranchMatchedException();
        }
        return ResourceStrings.getString(R.string.account_reserve, "TorrezaApplication.ins\u2026R.string.account_reserve)");
    }
}
