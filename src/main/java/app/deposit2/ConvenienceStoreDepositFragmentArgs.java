/*
 * Holds the one navigation argument of the convenience-store deposit screen, the chosen store
 * type, and rebuilds it from a Bundle. DepositPresenter2 receives an instance in attach and reads
 * type from it lazily.
 */
package app.deposit2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;

import app.pricealert.NullCheckedBundleKeyChecker;

public final class ConvenienceStoreDepositFragmentArgs implements androidx.navigation.NavArgs {
    /**
     * Never null when built by readFromBundle, which rejects a missing or null value.
     */
    public final ConvenienceStoreType type;

    public ConvenienceStoreDepositFragmentArgs(ConvenienceStoreType type) {
        this.type = type;
    }

    public static final ConvenienceStoreDepositFragmentArgs fromBundle(Bundle bundle) {
        return Companion.readFromBundle(bundle);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ConvenienceStoreDepositFragmentArgs)) {
            return false;
        }
        ConvenienceStoreDepositFragmentArgs other = (ConvenienceStoreDepositFragmentArgs) o;
        // Types are compared by reference, so two instances are equal only when they hold the same
        // type object.
        return this.type == other.type;
    }

    @Override
    public int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public String toString() {
        return "ConvenienceStoreDepositFragmentArgs(type=" + this.type + ')';
    }

    public static final class Companion {
        /**
         * The checks run in order: the "type" key must be present, the type class must be
         * Parcelable or Serializable, and the stored value must be non-null. Each failure throws
         * instead of returning an instance.
         */
        public static final ConvenienceStoreDepositFragmentArgs readFromBundle(Bundle bundle) {
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", ConvenienceStoreDepositFragmentArgs.class, "type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(ConvenienceStoreType.class) && !Serializable.class.isAssignableFrom(ConvenienceStoreType.class)) {
                throw new UnsupportedOperationException(ConvenienceStoreType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // The cast fails with ClassCastException if the bundle holds some other kind of object
            // under "type".
            ConvenienceStoreType convenienceStoreType = (ConvenienceStoreType) bundle.get("type");
            if (convenienceStoreType == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            return new ConvenienceStoreDepositFragmentArgs(convenienceStoreType);
        }
    }
}
