/*
 * Enum of identity-check fields a rejection can point at, each with the snake_case string used as
 * its raw value. @Keep stops the Android shrinker from stripping or renaming the constants, and
 * the companion maps a raw string back to its constant.
 */
package jp.torreza.android.entity.domain.identification.entire.attributes;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum IdentityRejectType {
    NAME("name"),
    KANA_NAME("kana_name"),
    HOME_ADDRESS("home_address"),
    BIRTHDAY("birth_day"),
    IDENTITY_FILE("identity_file"),
    ID_SELFEE("id_selfee"),
    SUB_IDENTITY_FILE("sub_identity_file"),
    JOB_TYPE("job_type"),
    TRADING_PURPOSE_TYPE("trading_purpose_type"),
    HIGH_RISK_TRADE("high_risk_trade"),
    COMMON_ERROR("common_error"),
    WORK_NAME("work_name"),
    WORK_POSTAL_CODE("work_postal_code"),
    WORK_ADDRESS("work_address"),
    WORK_PHONE_NUMBER("work_phone_number"),
    WORK_DEPARTMENT("work_department");
    
    public static final Companion Companion = new Companion();
    private final String rawValue;

    IdentityRejectType(String str) {
        rawValue = str;
    }

    public static final class Companion {
        /**
         * Scans the constants in declaration order and returns the first whose rawValue equals the
         * input exactly, or null when none does; a null input throws. For example, "birth_day"
         * yields BIRTHDAY, while "birthday" or "Name" yield null.
         */
        public final IdentityRejectType fromRawValue(String str) {
            IdentityRejectType identityRejectType;
            Intrinsics.checkNotNullParameter(str, "rawValue");

            IdentityRejectType[] rejectTypes = IdentityRejectType.values();

            int length = rejectTypes.length;

            int i = 0;
            while (true) {
                if (i >= length) {
                    identityRejectType = null;
                    break;
                }
                identityRejectType = rejectTypes[i];
                // The index advances before the match test, but the matched constant is already
                // stored, so breaking here returns it.
                i++;
                if (identityRejectType.rawValue.equals(str)) {
                    break;
                }
            }
            return identityRejectType;
        }
    }
}
