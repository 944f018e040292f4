/*
 * Lists the outcomes of a deposit transaction with their raw strings and converts a raw string
 * back to a constant through the Companion's fromRawValue.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit;

import kotlin.jvm.internal.Intrinsics;

public enum DepositTransactionStatus {
    CONFIRMED("confirmed"),
    APPLIED("applied"),
    CANCELED("canceled"),
    FAILED("failed");
    
    public static final Companion Companion = new Companion();
    public final String value;

    DepositTransactionStatus(String value) {
        this.value = value;
    }

    public static final class Companion {

        // Unknown raw values fall back to FAILED.
        public final DepositTransactionStatus fromRawValue(String str) {
            // A null argument is rejected up front; any non-null string goes through the scan.
            Intrinsics.checkNotNullParameter(str, "rawValue");
            // Scans the four constants in declaration order and takes the first exact,
            // case-sensitive match: "applied" gives APPLIED, while "APPLIED" or "pending" matches
            // nothing and ends as FAILED.
            DepositTransactionStatus[] values = DepositTransactionStatus.values();
            int length = values.length;
            int i = 0;
            DepositTransactionStatus depositTransactionStatus = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                DepositTransactionStatus depositTransactionStatus2 = values[i];
                i++;
                if (Intrinsics.areEqual(depositTransactionStatus2.value, str)) {
                    depositTransactionStatus = depositTransactionStatus2;
                    break;
                }
            }
            if (depositTransactionStatus == null) {
                return DepositTransactionStatus.FAILED;
            }
            return depositTransactionStatus;
        }
    }
}
