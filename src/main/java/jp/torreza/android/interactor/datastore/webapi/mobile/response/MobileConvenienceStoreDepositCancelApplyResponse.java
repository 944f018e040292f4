/*
 * Immutable holder for one message string, with equality, hashing and a readable form all based
 * only on that string.
 */
package jp.torreza.android.interactor.datastore.webapi.mobile.response;

import com.squareup.moshi.JsonClass;

import kotlin.jvm.internal.Intrinsics;

/**
 * MobileConvenienceStoreDepositCancelApplyResponse.
 */
@JsonClass(generateAdapter = true)
public final class MobileConvenienceStoreDepositCancelApplyResponse {
    /**
     * message.
     */
    public final String message;

    /**
     * Build MobileConvenienceStoreDepositCancelApplyResponse.
     */
    public MobileConvenienceStoreDepositCancelApplyResponse(
            String message) {
        // The message is not null-checked here. hashCode calls message.hashCode, so instances are
        // expected to carry a non-null message, which the generated adapter's fromJson ensures
        // when decoding.
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MobileConvenienceStoreDepositCancelApplyResponse)) {
            return false;
        }
        MobileConvenienceStoreDepositCancelApplyResponse mobileConvenienceStoreDepositCancelApplyResponse =
                (MobileConvenienceStoreDepositCancelApplyResponse)obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to String.equals.
        if (!Intrinsics.areEqual(message,
                mobileConvenienceStoreDepositCancelApplyResponse.message))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Stays consistent with equals: two instances with equal messages produce the same value,
        // the string's own hash.
        return message.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // For a message of ok this yields
        // MobileConvenienceStoreDepositCancelApplyResponse(message=ok).
        sb.append("MobileConvenienceStoreDepositCancelApplyResponse(message=");
        sb.append(message);
        sb.append(')');
        return sb.toString();
    }
}
