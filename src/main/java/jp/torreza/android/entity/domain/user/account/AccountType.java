/*
 * Maps account-kind strings to enum constants, each holding its raw string and a string resource
 * id for its label. The companion's lookup turns a raw string back into a constant and falls back
 * to UNKNOWN when nothing matches.
 */
package jp.torreza.android.entity.domain.user.account;

import java.util.Arrays;
import java.util.Iterator;

import jp.torreza.android.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * CONSUMER and CONSUMER_USE share one label, and the three LENDING constants share another, so
 * labelResId cannot tell them apart; only rawValue can.
 */
public enum AccountType {
    CONSUMER("consumer", false, R.string.account_consumer),
    CONSUMER_USE("in_use", true, R.string.account_consumer),
    LENDING("lending", false, R.string.account_lending),
    LENDING_USE("lend_in_use", true, R.string.account_lending),
    LENDING_LENT("lent", true, R.string.account_lending),
    UNKNOWN("unknown", false, R.string.common_unknown);

    public final String rawValue;
    public final int labelResId;

    // inUse is accepted but not stored
    AccountType(String rawValue, boolean inUse, int labelResId) {
        this.rawValue = rawValue;
        this.labelResId = labelResId;
    }

    public static final Companion companion = new Companion();

    public static final class Companion {
        /**
         * Walks values() in declaration order and returns the first constant whose rawValue equals
         * the argument exactly. For example, "lent" gives LENDING_LENT, while "Lent" matches
         * nothing because the comparison is case-sensitive, so it gives UNKNOWN. A null argument
         * throws before the loop starts.
         */
        public final AccountType fromRawValue(String rawValue) {
            Object obj;
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");
            Iterator<AccountType> it = Arrays.asList(AccountType.values()).iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (Intrinsics.areEqual(((AccountType) obj).rawValue, rawValue)) {
                    break;
                }
            }
            AccountType accountType = (AccountType) obj;
            return accountType == null ? AccountType.UNKNOWN : accountType;
        }
    }
}
