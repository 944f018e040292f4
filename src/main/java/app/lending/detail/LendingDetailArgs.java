/*
 * Carries the LendingRequested that a navigation destination needs, and rebuilds it from a Bundle.
 * fromBundle accepts only a present, non-null value under the lendingRequested key and throws on
 * anything else. Every instance it returns therefore holds a non-null value. Equality, hashing and
 * the text form all come from that one field.
 */
package app.lending.detail;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.torreza.android.entity.domain.lending.LendingRequested;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class LendingDetailArgs implements NavArgs {
  public final LendingRequested lendingRequested;

  public LendingDetailArgs(LendingRequested lendingRequested) {
    this.lendingRequested = lendingRequested;
  }

  public static final LendingDetailArgs fromBundle(Bundle bundle) {
    // When the key check fails, control falls through to the missing-argument exception at the
    // end.
    if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", LendingDetailArgs.class, "lendingRequested")) {
      LendingRequested requested;
      Class klass = LendingRequested.class;
      // Both supported branches read the value the same way; the class check only decides whether
      // the type may be passed at all.
      if (Parcelable.class.isAssignableFrom(klass)) {
        requested = (LendingRequested) bundle.get("lendingRequested");
        if (requested == null) {
          throw new IllegalArgumentException("Argument \"lendingRequested\" is marked as non-null but was passed a null value.");
        }
      } else {
        if (Serializable.class.isAssignableFrom(klass)) {
          requested = (LendingRequested) bundle.get("lendingRequested");
          if (requested == null) {
            throw new IllegalArgumentException("Argument \"lendingRequested\" is marked as non-null but was passed a null value.");
          }
        } else {
          throw new UnsupportedOperationException(LendingRequested.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return new LendingDetailArgs(requested);
    }
    throw new IllegalArgumentException("Required argument \"lendingRequested\" is missing and does not have an android:defaultValue");
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof LendingDetailArgs)) return false;
    LendingDetailArgs other = (LendingDetailArgs) obj;
    if (!Intrinsics.areEqual(lendingRequested, other.lendingRequested)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Consistent with equals: two args with equal LendingRequested values get the same hash.
    return lendingRequested.hashCode();
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("LendingDetailFragmentArgs(lendingRequested=")
        .append(lendingRequested)
        .append(')');
    return sb.toString();
  }
}
