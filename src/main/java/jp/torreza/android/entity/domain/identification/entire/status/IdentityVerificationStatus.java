/*
 * Verification states, each paired with the raw string used to look it up. Companion.fromRawValue
 * scans the constants in declaration order and falls back to UNKNOWN when no raw string matches,
 * so callers never receive null from it.
 */
package jp.torreza.android.entity.domain.identification.entire.status;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum IdentityVerificationStatus {
    BEFORE_SUBMITTING("before_submiting"),

    /**
     * 審査待ち
     */
    WAITING_TO_REVIEW("waiting_to_review"),

    /**
     * レター送付待ち
     */
    WAITING_TO_LETTER("waiting_to_letter"),

    /**
     * 要確認
     */
    RESUBMIT_ACCOUNT_INFO("resubmit_account_info"),

    /**
     * 要確認
     */
    RESUBMIT_IDENTITY_FILES("resubmit_identity_files"),

    /**
     * 本人確認完了
     */
    COMPLETED("completed"),

    /**
     * 未知の値
     */
    UNKNOWN("unknown");

    public static final Companion Companion = new Companion();

    public final String getRawValue() {
        return this.rawValue;
    }

    private final String rawValue;

    IdentityVerificationStatus(String str) {
        this.rawValue = str;
    }

    /**
     * raw value → Enum 変換機能を提供します。
     * 変換に失敗した場合は [UNKNOWN] を返します。
     */
    public static final class Companion {

        /**
         * Linear scan that compares with Intrinsics.areEqual, which treats two nulls as equal. No
         * constant has a null raw value, so a null input matches nothing and yields UNKNOWN. The
         * comparison is exact and case-sensitive: "completed" returns COMPLETED, but "Completed"
         * returns UNKNOWN.
         */
        public final IdentityVerificationStatus fromRawValue(String str) {
            IdentityVerificationStatus found;
            int i = 0;
            IdentityVerificationStatus[] statuses = IdentityVerificationStatus.values();
            int length = statuses.length;
            while (true) {
                if (i >= length) {
                    found = null;
                    break;
                }
                IdentityVerificationStatus status = statuses[i];
                i++;
                if (Intrinsics.areEqual(status.getRawValue(), str)) {
                    found = status;
                    break;
                }
            }
            // The null check turns "no match" into UNKNOWN rather than letting null escape to
            // callers.
            return found == null ? UNKNOWN : found;
        }
    }
}
