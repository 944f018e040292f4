/*
 * Maps SMS authentication status strings to enum constants, each holding its raw string; the
 * companion's fromRawValue scans every constant for an exact match and falls back to UNKNOWN.
 */
package jp.torreza.android.entity.domain.identification.kyc.smsauth.status.type;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

/**
 * SMS認証の状態
 */
@Keep
public enum SmsAuthStatus {
    // SMS認証待ち
    SMS_AUTH_PENDING("sms_auth_pending"),

    // SMS認証完了
    SMS_AUTH_COMPLETE("sms_auth_complete"),

    // ありえない値または無い場合
    UNKNOWN("unknown");

    private final String rawValue;

    private SmsAuthStatus(String rawValue) {
        this.rawValue = rawValue;
    }

    public final String getRawValue() {
        return rawValue;
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * 文字列からStatusを生成
         *
         * @param rawValue 文字列のstatus
         * @return 変換して得られたStatus(該当しない場合はUNKNOWN)
         */
        public final SmsAuthStatus fromRawValue(String rawValue) {
            // A null argument fails fast here, while any unmatched string, including case variants
            // such as "SMS_AUTH_PENDING", yields UNKNOWN; "unknown" itself matches UNKNOWN
            // directly.
            Intrinsics.checkNotNullParameter(rawValue, "rawValue");

            for (SmsAuthStatus status : SmsAuthStatus.values()) {
                if (Intrinsics.areEqual(status.getRawValue(), rawValue)) {
                    return status;
                }
            }
            return SmsAuthStatus.UNKNOWN;
        }
    }
}
