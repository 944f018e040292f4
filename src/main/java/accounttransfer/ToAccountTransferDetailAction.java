/*
 * Navigation directions to the account-transfer detail destination, carrying one TransferAsset
 * under the key "asset". Equality and the hash depend only on the asset, so two directions for
 * equal assets compare equal.
 */
package accounttransfer;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.transfer.TransferAsset;

import kotlin.jvm.internal.Intrinsics;

public final class ToAccountTransferDetailAction implements NavDirections {
    public final TransferAsset asset;
    public final int actionId;

    public ToAccountTransferDetailAction(TransferAsset asset) {
        this.asset = asset;
        this.actionId = R.id.toAccountTransferDetailFragment;
    }

    @Override // androidx.navigation.NavDirections
    public int getActionId() {
        return this.actionId;
    }

    @Override // androidx.navigation.NavDirections
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // putParcelable takes the field without a cast, so TransferAsset is statically Parcelable
        // and this first branch is the one taken; the other branches never run for this type.
        if (Parcelable.class.isAssignableFrom(TransferAsset.class)) {
            bundle.putParcelable("asset", this.asset);
        } else if (Serializable.class.isAssignableFrom(TransferAsset.class)) {
            bundle.putSerializable("asset", (Serializable) (Object) this.asset);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(TransferAsset.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToAccountTransferDetailAction)) {
            return false;
        }
        // areEqual also treats two null assets as equal.
        return Intrinsics.areEqual(this.asset, ((ToAccountTransferDetailAction) obj).asset);
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences asset, so a null asset throws NullPointerException.
        return this.asset.hashCode();
    }

    @Override
    public String toString() {
        return Intrinsics.stringPlus("ToAccountTransferDetailFragment(asset=", this.asset) + ')';
    }
}
