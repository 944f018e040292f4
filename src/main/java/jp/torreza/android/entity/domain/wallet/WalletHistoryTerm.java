/*
 * Five history periods from a week to a year, each with an integer code. Companion.fromCode turns
 * a stored code back into a constant, defaulting to WEEK. getLabel resolves a string resource for
 * the constant through the application instance.
 */
package jp.torreza.android.entity.domain.wallet;

import jp.torreza.android.TorrezaApplication;
import jp.torreza.android.R;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public enum WalletHistoryTerm {
    WEEK(0),
    MONTH(1),
    THREE_MONTHS(2),
    HALF_YEAR(3),
    YEAR(4);

    public static final Companion Companion = new Companion();
    /**
     * The fallback fromCode returns when no code matches.
     */
    public static final WalletHistoryTerm defaultTerm = WEEK;
    public final int code;

    private WalletHistoryTerm(int code) {
        this.code = code;
    }

    public static final class Companion {
        /**
         * Example: fromCode(2) gives THREE_MONTHS, while fromCode(9) or fromCode(-1) gives WEEK.
         */
        public final WalletHistoryTerm fromCode(int code) {
            WalletHistoryTerm[] values = WalletHistoryTerm.values();
            for (WalletHistoryTerm term : values) {
                if (term.code == code) {
                    return term;
                }
            }
            return WalletHistoryTerm.defaultTerm;
        }
    }

    public final String getLabel() {
        // Branches on ordinal, not code, so reordering the constants changes which label each gets
        // even if the codes stay the same.
        int ordinal = ordinal();
        String string;
        if (ordinal == 0) {
            string = TorrezaApplication.getInstance().getString(R.string.wallet_one_week_change);
        } else if (ordinal == 1) {
            string = TorrezaApplication.getInstance().getString(R.string.wallet_one_month_change);
        } else if (ordinal == 2) {
            string = TorrezaApplication.getInstance().getString(R.string.wallet_three_months_change);
        } else if (ordinal == 3) {
            string = TorrezaApplication.getInstance().getString(R.string.wallet_six_months_change);
        } else if (ordinal == 4) {
            string = TorrezaApplication.getInstance().getString(R.string.wallet_one_year_change);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        // Guards the getString result against null before returning it; the literal is only the
        // failure message.
        Intrinsics.checkNotNullExpressionValue(string, "when (this) {\n        WE\u2026r_change)\n        }\n    }");
        return string;
    }
}
