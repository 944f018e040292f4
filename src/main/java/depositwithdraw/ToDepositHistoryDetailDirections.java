/*
 * Describes the move to the deposit history detail screen. The action id is fixed to
 * R.id.toDepositHistoryDetailFragment, and the only argument is the SelroLinDetail passed in,
 * which getArguments packs into a Bundle. Two instances are equal exactly when their details are
 * equal.
 */
package depositwithdraw;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.SelroLinDetail;

import kotlin.jvm.internal.Intrinsics;

public final class ToDepositHistoryDetailDirections implements NavDirections {
    public final int actionId;
    /**
     * Assumed to be non-null, because hashCode dereferences it. navigateToDepositDetail checks it
     * before construction.
     */
    public final SelroLinDetail detail;

    public ToDepositHistoryDetailDirections(SelroLinDetail detail) {
        this.detail = detail;
        this.actionId = R.id.toDepositHistoryDetailFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The declared type is tested, not the value. Parcelable is chosen when both interfaces
        // apply. A type that is neither throws UnsupportedOperationException on every call to getArguments().
        // "detail" is the bundle key.
        if (Parcelable.class.isAssignableFrom(SelroLinDetail.class)) {
            result.putParcelable("detail", (Parcelable) this.detail);
        } else if (Serializable.class.isAssignableFrom(SelroLinDetail.class)) {
            result.putSerializable("detail", (Serializable) (Object) this.detail);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(SelroLinDetail.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToDepositHistoryDetailDirections)) {
            return false;
        }
        ToDepositHistoryDetailDirections that = (ToDepositHistoryDetailDirections) other;
        // actionId is left out of the comparison because the constructor gives every instance the
        // same id.
        if (!Intrinsics.areEqual(this.detail, that.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Only detail feeds the hash, which matches equals.
        return this.detail.hashCode();
    }

    @Override
    public String toString() {
        // Names the destination fragment rather than this class, giving text like
        // ToDepositHistoryDetailFragment(detail=...) with detail's own toString inside.
        return new StringBuilder("ToDepositHistoryDetailFragment(detail=").append(this.detail).append(')').toString();
    }
}
