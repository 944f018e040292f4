/*
 * Enum of identity verification kinds with their raw strings. The companion parses a raw string
 * and never returns null.
 */
package jp.torreza.android.entity.domain.identification.entire.attributes;

import kotlin.jvm.internal.Intrinsics;

public enum IdentityType {
    KYC("kyc"),
    EKYC("ekyc"),
    UNKNOWN("unknown");
    
    public static final Companion Companion = new Companion();
    public final String rawValue;

    IdentityType(String str) {
        rawValue = str;
    }

    public static final class Companion {
        /**
         * Unlike the reject-type lookup, this accepts null input: areEqual compares it against
         * each rawValue and finds no match. Any unmatched string, such as "KYC" in the wrong case,
         * falls back to UNKNOWN, as does "unknown" itself.
         */
        public final IdentityType fromRawValue(String str) {
            IdentityType identityType;
            IdentityType[] identityTypeArr = IdentityType.values();

            int length = identityTypeArr.length;
            int i = 0;
            while (true) {
                if (i >= length) {
                    identityType = null;
                    break;
                }
                identityType = identityTypeArr[i];
                i++;
                if (Intrinsics.areEqual(identityType.rawValue, str)) {
                    break;
                }
            }
            return identityType == null ? IdentityType.UNKNOWN : identityType;
        }
    }
}
