/*
 * Navigation action to the domestic withdrawal history detail destination, carrying one
 * WithdrawHistoryDetailInDetailJP. The router creates it when a withdrawal detail has a JP part,
 * and getArguments stores that part under the key "detail" as a Parcelable or a Serializable,
 * chosen at run time.
 */
package app.depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import kotlin.jvm.internal.Intrinsics;

public final class ToWithdrawHistoryDetailJPDirections implements NavDirections {
    public final WithdrawHistoryDetailInDetailJP detail;
    public final int actionId;

    public ToWithdrawHistoryDetailJPDirections(WithdrawHistoryDetailInDetailJP detail) {
        this.detail = detail;
        // Fixed action id shared by every instance.
        this.actionId = R.id.toWithdrawHistoryDetailJPFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();

        // Parcelable is checked before Serializable, so a type implementing both interfaces is
        // parcelled.
        if (Parcelable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
            bundle.putParcelable("detail", detail);
        } else if (Serializable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
            bundle.putSerializable("detail", (Serializable) (Object) detail);
        } else {
            // Thrown when getArguments runs, at navigation time, if the type implements neither
            // interface.
            throw new UnsupportedOperationException(
                    Intrinsics.stringPlus(WithdrawHistoryDetailInDetailJP.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof ToWithdrawHistoryDetailJPDirections)) {
            return false;
        }

        ToWithdrawHistoryDetailJPDirections directions = (ToWithdrawHistoryDetailJPDirections) other;
        // Intrinsics.areEqual treats two null details as equal.
        if (!Intrinsics.areEqual(detail, directions.detail)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // The result equals detail's own hash, and a null detail throws here.
        result = result * 0x1f + detail.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToWithdrawHistoryDetailJPFragment(detail=");
        sb.append(detail);
        sb.append(')');
        return sb.toString();
    }
}
