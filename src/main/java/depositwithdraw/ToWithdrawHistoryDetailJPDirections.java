/*
 * Describes the move to the withdrawal history detail screen for the JP detail. The action id is
 * fixed to R.id.toWithdrawHistoryDetailJPFragment, and the WithdrawHistoryDetailInDetailJP passed
 * in is the sole argument. navigateToWithdrawDetail builds one whenever a withdrawal history
 * detail has that part set, and getArguments packs it into a Bundle.
 */
package depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawHistoryDetailInDetailJP;

import kotlin.jvm.internal.Intrinsics;

public final class ToWithdrawHistoryDetailJPDirections implements NavDirections {
    public final int actionId;
    /**
     * Never null when built by navigateToWithdrawDetail, which takes this route only after
     * checking it. hashCode dereferences it.
     */
    public final WithdrawHistoryDetailInDetailJP detail;

    public ToWithdrawHistoryDetailJPDirections(WithdrawHistoryDetailInDetailJP detail) {
        this.detail = detail;
        this.actionId = R.id.toWithdrawHistoryDetailJPFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The declared type is tested, not the value. Parcelable is chosen when both apply. A type
        // that is neither throws UnsupportedOperationException on every call to getArguments(). The value is
        // stored under "detail".
        if (Parcelable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
            result.putParcelable("detail", (Parcelable) this.detail);
        } else if (Serializable.class.isAssignableFrom(WithdrawHistoryDetailInDetailJP.class)) {
            result.putSerializable("detail", (Serializable) (Object) this.detail);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(WithdrawHistoryDetailInDetailJP.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToWithdrawHistoryDetailJPDirections)) {
            return false;
        }
        ToWithdrawHistoryDetailJPDirections that = (ToWithdrawHistoryDetailJPDirections) other;
        // Only detail is compared, because actionId is the same for every instance. hashCode
        // follows the same rule.
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        // Names the destination fragment, giving text like
        // ToWithdrawHistoryDetailJPFragment(detail=...) with detail's own toString inside.
        return new StringBuilder("ToWithdrawHistoryDetailJPFragment(detail=").append(this.detail).append(')').toString();
    }
}
