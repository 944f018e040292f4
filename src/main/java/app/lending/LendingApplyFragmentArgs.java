/*
 * Holds the single required navigation argument for the lending apply screen and rebuilds it from
 * a Bundle. fromBundle rejects three cases with distinct exceptions: an absent key, a key holding
 * null, and a request type that a Bundle cannot carry. Equality, hashing and the text form all
 * derive from that one request value.
 */
package app.lending;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

import java.io.Serializable;

import jp.torreza.android.entity.domain.lending.LendingRequest;

import kotlin.jvm.internal.Intrinsics;

public final class LendingApplyFragmentArgs implements NavArgs {
    /**
     * Non-null whenever the object comes from fromBundle; the constructor does not check it.
     */
    public final LendingRequest lendingRequest;

    public LendingApplyFragmentArgs(LendingRequest lendingRequest) {
        this.lendingRequest = lendingRequest;
    }

    public static final LendingApplyFragmentArgs fromBundle(Bundle bundle) {
        LendingRequest lendingRequest;
        // The value is read only when the key is present; otherwise the missing-argument exception
        // below is thrown.
        if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", LendingApplyFragmentArgs.class, "lendingRequest")) {
            // This type test has the same result on every call; it guards the cast of the untyped
            // Bundle.get result.
            if (Parcelable.class.isAssignableFrom(LendingRequest.class) || Serializable.class.isAssignableFrom(LendingRequest.class)) {
                lendingRequest = (LendingRequest) bundle.get("lendingRequest");
                // A key that is present but holds null is reported separately from a key that is
                // absent.
                if (lendingRequest == null) {
                    throw new IllegalArgumentException("Argument \"lendingRequest\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(LendingRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"lendingRequest\" is missing and does not have an android:defaultValue");
        }
        return new LendingApplyFragmentArgs(lendingRequest);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LendingApplyFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.lendingRequest, ((LendingApplyFragmentArgs) obj).lendingRequest);
    }

    public int hashCode() {
        // Calls hashCode on the request directly, so it needs a non-null request, which fromBundle
        // guarantees.
        return this.lendingRequest.hashCode();
    }

    public String toString() {
        return new StringBuilder("LendingApplyFragmentArgs(lendingRequest=").append(this.lendingRequest).append(')').toString();
    }
}
