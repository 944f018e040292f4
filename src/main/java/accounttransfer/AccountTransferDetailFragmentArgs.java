/*
 * Holds the transfer asset passed to the account transfer detail screen as navigation arguments,
 * and rebuilds it from a Bundle. Equality, hashing and the string form all follow the single asset
 * field.
 */
package accounttransfer;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.transfer.TransferAsset;

import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AccountTransferDetailFragmentArgs implements NavArgs {
    public final TransferAsset asset;

    public AccountTransferDetailFragmentArgs(TransferAsset asset) {
        this.asset = asset;
    }

    /**
     * Reads the asset stored under the key "asset" and fails loudly on bad input. A missing key
     * gives IllegalArgumentException, and so does a stored null. A type that is neither Parcelable
     * nor Serializable gives UnsupportedOperationException. So any instance this returns has a
     * non-null asset.
     */
    public static final AccountTransferDetailFragmentArgs fromBundle(Bundle bundle) {
        if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", AccountTransferDetailFragmentArgs.class, "asset")) {
            // This test checks the class, not the stored value, so it gives the same result on
            // every call.
            if ((Parcelable.class.isAssignableFrom(TransferAsset.class)) || (Serializable.class.isAssignableFrom(TransferAsset.class))) {
                TransferAsset transferAsset = (TransferAsset) bundle.get("asset");
                if (transferAsset == null) {
                    throw new IllegalArgumentException("Argument \"asset\" is marked as non-null but was passed a null value.");
                } else {
                    return new AccountTransferDetailFragmentArgs(transferAsset);
                }
            } else {
                throw new UnsupportedOperationException(TransferAsset.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"asset\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AccountTransferDetailFragmentArgs)) {
            return false;
        }
        AccountTransferDetailFragmentArgs rhs = (AccountTransferDetailFragmentArgs) o;
        // areEqual tolerates null on either side.
        if (!Intrinsics.areEqual(asset, rhs.asset)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Delegates to the asset, which matches equals, so equal args hash alike.
        return asset.hashCode();
    }

    @Override
    public String toString() {
        return "AccountTransferDetailFragmentArgs(asset=" + asset + ')';
    }
}
