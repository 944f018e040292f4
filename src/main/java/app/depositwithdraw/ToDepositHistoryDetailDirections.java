/*
 * Navigation action to the deposit history detail destination, carrying one SelroLinDetail.
 * getArguments decides at run time whether the detail goes into the Bundle as a Parcelable or as a
 * Serializable under the key "detail", and it fails for any other type.
 */
package app.depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ToDepositHistoryDetailDirections implements NavDirections {
    public final SelroLinDetail detail;
    public final int actionId;

    public ToDepositHistoryDetailDirections(SelroLinDetail detail) {
        this.detail = detail;
        // Fixed action id, so every instance navigates along the same graph action.
        this.actionId = R.id.toDepositHistoryDetailFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // Parcelable is tried first, so a type implementing both interfaces is parcelled.
        if (Parcelable.class.isAssignableFrom(SelroLinDetail.class)) {
            bundle.putParcelable("detail", detail);
        } else if (Serializable.class.isAssignableFrom(SelroLinDetail.class)) {
            bundle.putSerializable("detail", (Serializable) (Object) detail);
        } else {
            // Thrown each time getArguments runs, at navigation time, if SelroLinDetail implements
            // neither interface.
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(SelroLinDetail.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ToDepositHistoryDetailDirections)) {
            return false;
        }

        ToDepositHistoryDetailDirections directions = (ToDepositHistoryDetailDirections) other;
        if (!Intrinsics.areEqual(detail, directions.detail)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // Starting from 0, the result is just detail's hash; detail must be non-null here,
        // although equals accepts null.
        result = result * 0x1f + detail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToDepositHistoryDetailFragment(detail=");
        sb.append(detail);
        sb.append(')');
        return sb.toString();
    }
}
