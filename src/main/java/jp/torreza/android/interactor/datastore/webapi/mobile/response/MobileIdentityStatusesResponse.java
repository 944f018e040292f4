/*
 * Immutable value that holds the status block of an identity response: a flag for before
 * submission, a verification status, an SMS-auth status, and a list of denied items with a reason.
 * The @Json names on the constructor parameters map snake_case JSON keys to these fields for
 * Moshi. smsAuthStatus and denyItems are checked for null when the object is built, while the
 * other two strings may be null. equals, hashCode and toString cover all five fields in
 * declaration order, and copy builds a fresh instance through the same constructor checks.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;


import app.decimal.StringAppender;


import java.util.List;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import navigation.HashUtils;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class MobileIdentityStatusesResponse {
    /**
     * Read from the JSON key before_cdd_submiting, spelled exactly as the key is.
     */
    public final boolean isBeforeCddSubmitting;
    public final String identityVerificationStatus;
    public final String smsAuthStatus;
    /**
     * Holds the reference that was passed in, because the constructor assigns it directly without
     * making a copy.
     */
    public final List<String> denyItems;
    public final String denyReason;

    public MobileIdentityStatusesResponse(@Json(name = "before_cdd_submiting") boolean isBeforeCddSubmitting, @Json(name = "identity_verification_status") String identityVerificationStatus, @Json(name = "sms_auth_status") String smsAuthStatus, @Json(name = "deny_items") List<String> denyItems, @Json(name = "deny_reason") String denyReason) {
        // Only these two parameters are checked. A null for either makes construction throw,
        // whereas identityVerificationStatus and denyReason are stored as given.
        Intrinsics.checkNotNullParameter(smsAuthStatus, "smsAuthStatus");
        Intrinsics.checkNotNullParameter(denyItems, "denyItems");
        this.isBeforeCddSubmitting = isBeforeCddSubmitting;
        this.identityVerificationStatus = identityVerificationStatus;
        this.smsAuthStatus = smsAuthStatus;
        this.denyItems = denyItems;
        this.denyReason = denyReason;
    }

    /**
     * copy takes every field explicitly, so a caller must pass the current value for each field it
     * keeps. It goes through the constructor and repeats its null checks.
     */
    public final MobileIdentityStatusesResponse copy(@Json(name = "before_cdd_submiting") boolean isBeforeCddSubmitting, @Json(name = "identity_verification_status") String identityVerificationStatus, @Json(name = "sms_auth_status") String smsAuthStatus, @Json(name = "deny_items") List<String> denyItems, @Json(name = "deny_reason") String denyReason) {
        Intrinsics.checkNotNullParameter(smsAuthStatus, "smsAuthStatus");
        Intrinsics.checkNotNullParameter(denyItems, "denyItems");
        return new MobileIdentityStatusesResponse(isBeforeCddSubmitting, identityVerificationStatus, smsAuthStatus, denyItems, denyReason);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MobileIdentityStatusesResponse)) {
            return false;
        }
        MobileIdentityStatusesResponse mobileIdentityStatusesResponse = (MobileIdentityStatusesResponse) other;
        // The primitive flag is compared directly. The other fields go through
        // Intrinsics.areEqual, which treats two nulls as equal and otherwise calls equals.
        if (!(this.isBeforeCddSubmitting == mobileIdentityStatusesResponse.isBeforeCddSubmitting)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identityVerificationStatus, mobileIdentityStatusesResponse.identityVerificationStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.smsAuthStatus, mobileIdentityStatusesResponse.smsAuthStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denyItems, mobileIdentityStatusesResponse.denyItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.denyReason, mobileIdentityStatusesResponse.denyReason)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag contributes 1 or 0, and the running result is multiplied by 31 before each next
        // field is added, with a null string adding 0. For example, true with a null
        // identityVerificationStatus gives (1*31 + 0)*31 = 961 before smsAuthStatus is mixed in.
        int result = isBeforeCddSubmitting ? 1 : 0;
        result = result * 31;
        String str = this.identityVerificationStatus;

        result = (result + (str != null ? str.hashCode() : 0)) * 31;
        result = HashUtils.mixHash(this.smsAuthStatus, result, 31);
        result = HashUtils.mixHash(this.denyItems, result, 31);

        String str2 = this.denyReason;

        // denyReason is added last without a further multiply by 31, and a null denyReason adds 0.
        return result + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The fields are listed in declaration order. The output ends with denyReason and the ')'
        // passed as the final argument.
        StringBuilder stringBuilder = new StringBuilder("MobileIdentityStatusesResponse(isBeforeCddSubmitting=");
        stringBuilder.append(this.isBeforeCddSubmitting);
        stringBuilder.append(", identityVerificationStatus=");
        stringBuilder.append(this.identityVerificationStatus);
        stringBuilder.append(", smsAuthStatus=");
        stringBuilder.append(this.smsAuthStatus);
        stringBuilder.append(", denyItems=");
        stringBuilder.append(this.denyItems);
        stringBuilder.append(", denyReason=");
        return StringAppender.appendToString(stringBuilder, this.denyReason, ')');
    }
}
