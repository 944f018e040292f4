/*
 * Navigation argument object that LendingAssetPresenter builds when an already requested lending
 * entry is chosen. It stores its single LendingRequested value in the Bundle under the key
 * "lendingRequested". Equality and hashing depend only on that value, so two directions for equal
 * entries compare equal. It has the same structure as ToLendingApplyDirection, differing only in
 * the action id, argument type and key.
 */
package app.observer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.lending.LendingRequested;

import kotlin.jvm.internal.Intrinsics;

/**
 * This holds the navigation action R.id.toLendingAssetDetail. getActionId() returns the action id,
 * and getArguments() packs the requested entry into a Bundle.
 */
public final class ToLendingAssetDetailDirection implements NavDirections {
    /**
     * Assigned from the generated resource id in the constructor, so every instance carries the
     * same action.
     */
    public final int toLendingAssetDetailId;
    public final LendingRequested lendingRequested;

    public ToLendingAssetDetailDirection(LendingRequested lendingRequested) {
        this.lendingRequested = lendingRequested;
        toLendingAssetDetailId = R.id.toLendingAssetDetail;
    }

    @Override
    public int getActionId() {
        return toLendingAssetDetailId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is checked before Serializable, so a class that implements both is stored
        // with putParcelable.
        if (Parcelable.class.isAssignableFrom(LendingRequested.class)) {
            result.putParcelable("lendingRequested", (Parcelable) (this.lendingRequested));
        } else if (Serializable.class.isAssignableFrom(LendingRequested.class)) {
            result.putSerializable("lendingRequested", (Serializable) (this.lendingRequested));
        } else {
            // An unsupported type surfaces only when getArguments() runs, not at construction.
            throw new UnsupportedOperationException(LendingRequested.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToLendingAssetDetailDirection) {
                ToLendingAssetDetailDirection o = (ToLendingAssetDetailDirection) other;
                // Intrinsics.areEqual treats two null values as equal and otherwise delegates to
                // equals.
                return Intrinsics.areEqual(lendingRequested, o.lendingRequested);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null lendingRequested, and throws NullPointerException otherwise.
        return lendingRequested.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text of the form ToLendingAssetDetail(lendingRequested=...) using the value's
        // own toString.
        builder.append("ToLendingAssetDetail(lendingRequested=").append(lendingRequested).append(')');
        return builder.toString();
    }
}
