/*
 * Navigation argument object that LendingAssetPresenter builds when an available asset is chosen.
 * It stores its single LendingRequest in the Bundle under the key "lendingRequest". Equality and
 * hashing depend only on that request, so two directions holding equal requests compare equal and
 * navigate identically.
 */
package app.observer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.lending.LendingRequest;

import kotlin.jvm.internal.Intrinsics;

/**
 * This holds the navigation action R.id.toLendingApply. getActionId() returns the action id, and getArguments() packs
 * the request into a Bundle.
 */
public final class ToLendingApplyDirection implements NavDirections {
    /**
     * Assigned from the generated resource id in the constructor, so every instance carries the
     * same action.
     */
    public final int toLendingApplyId;
    public final LendingRequest lendingRequest;

    public ToLendingApplyDirection(LendingRequest lendingRequest) {
        this.lendingRequest = lendingRequest;
        toLendingApplyId = R.id.toLendingApply;
    }

    @Override
    public int getActionId() {
        return toLendingApplyId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable is checked before Serializable, so a class that implements both is stored
        // with putParcelable.
        if (Parcelable.class.isAssignableFrom(LendingRequest.class)) {
            result.putParcelable("lendingRequest", (Parcelable) (this.lendingRequest));
        } else if (Serializable.class.isAssignableFrom(LendingRequest.class)) {
            result.putSerializable("lendingRequest", (Serializable) (Object) (this.lendingRequest));
        } else {
            // An unsupported type fails only when getArguments() is called, not at construction.
            throw new UnsupportedOperationException(LendingRequest.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ToLendingApplyDirection) {
                ToLendingApplyDirection o = (ToLendingApplyDirection) other;
                // Intrinsics.areEqual treats two null requests as equal and otherwise delegates to
                // equals.
                return Intrinsics.areEqual(lendingRequest, o.lendingRequest);
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null request, and throws NullPointerException otherwise.
        return lendingRequest.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Produces text of the form ToLendingApply(lendingRequest=...) using the request's own
        // toString.
        builder.append("ToLendingApply(lendingRequest=").append(lendingRequest).append(')');
        return builder.toString();
    }
}
