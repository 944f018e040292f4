/*
 * Holds the single navigation argument of the edit-address screen, a CurrencyObviLio, and rebuilds
 * it from a Bundle. BundleParser checks the key, the declared type and a non-null value before it
 * constructs the object. Equality and hashing depend only on that address.
 */
package daldanor;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

import java.io.Serializable;

import jp.torreza.android.entity.domain.core.currency.CurrencyObviLio;

import kotlin.jvm.internal.Intrinsics;

public final class EditAddressFragmentArgs implements NavArgs {

  public final CurrencyObviLio address;

  public EditAddressFragmentArgs(CurrencyObviLio address) {
    this.address = address;
  }

  /**
   * Delegates to BundleParser.create, which throws instead of returning null.
   */
  public static final EditAddressFragmentArgs fromBundle(Bundle bundle) {
    return EditAddressFragmentArgs.BundleParser.create(bundle);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof EditAddressFragmentArgs)) {
      return false;
    }
    EditAddressFragmentArgs other = (EditAddressFragmentArgs) o;
    if (!Intrinsics.areEqual(this.address, other.address)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 0;
    // Starts from 0, so the result equals the address's own hash code.
    result = 31 * result + this.address.hashCode();
    return result;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder("EditCurrencyObviLioFragmentArgs(");
    sb.append("address=");
    sb.append(this.address);
    sb.append(')');
    return sb.toString();
  }

  public static final class BundleParser {
    public static final EditAddressFragmentArgs create(Bundle bundle) {
      // A Bundle without an "address" key is rejected with IllegalArgumentException before any
      // value is read.
      if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", EditAddressFragmentArgs.class, "address")) {
        throw new IllegalArgumentException("Required argument \"address\" is missing and does not have an android:defaultValue");
      }
      // Checks the declared class, not the stored value. If CurrencyObviLio is neither
      // Parcelable nor Serializable, every call fails here.
      if (!Parcelable.class.isAssignableFrom(CurrencyObviLio.class) && !Serializable.class.isAssignableFrom(CurrencyObviLio.class)) {
        throw new UnsupportedOperationException(CurrencyObviLio.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      // The stored value is cast directly, so a value of another type fails with
      // ClassCastException; a null value is rejected just below.
      CurrencyObviLio address = ((CurrencyObviLio) bundle.get("address"));
      if (address == null) {
        throw new IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.");
      }
      EditAddressFragmentArgs editCurrencyObviLioFragmentArgs = new EditAddressFragmentArgs(address);
      return editCurrencyObviLioFragmentArgs;
    }
  }
}
