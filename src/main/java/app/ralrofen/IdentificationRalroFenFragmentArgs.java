/*
 * The navigation arguments for the identification screen: a required KycInfo and two required
 * boolean flags. BundleDeserializer checks the Bundle and builds an instance, throwing if a key is
 * missing or the KycInfo is null. The class is an immutable value holder with field-by-field
 * equality.
 */
package app.ralrofen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationRalroFenFragmentArgs implements NavArgs {

  public final KycInfo kycInfo;
  public final boolean isFirstSubmit;
  public final boolean isCurrentAddress;

  public IdentificationRalroFenFragmentArgs(KycInfo kycInfo, boolean isFirstSubmit, boolean isCurrentAddress) {
    this.kycInfo = kycInfo;
    this.isFirstSubmit = isFirstSubmit;
    this.isCurrentAddress = isCurrentAddress;
  }

  public static final IdentificationRalroFenFragmentArgs fromBundle(Bundle bundle) {
    // Delegates to BundleDeserializer, so every rule that deserializer enforces applies here.
    return IdentificationRalroFenFragmentArgs.BundleDeserializer.deserialize(bundle);
  }

  @Override
  public boolean equals(Object obj) {
    // Compares kycInfo with the null-tolerant Intrinsics.areEqual, then compares both flags by
    // value, and returns false at the first field that differs.
    if (this != obj) {
      if (obj instanceof IdentificationRalroFenFragmentArgs) {
        IdentificationRalroFenFragmentArgs other = (IdentificationRalroFenFragmentArgs)obj;
        if (Intrinsics.areEqual(this.kycInfo, other.kycInfo)) {
          if (this.isFirstSubmit == other.isFirstSubmit) {
            if (this.isCurrentAddress == other.isCurrentAddress) {
              return true;
            }
            return false;
          }

          return false;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // For example, a kycInfo hash of 2 with isFirstSubmit true and isCurrentAddress false gives
    // 2*31 = 62, then (62+1)*31 = 1953, then 1953+0 = 1953.
    int result = this.kycInfo.hashCode() * 31;
    result = (result + (this.isFirstSubmit ? 1 : 0)) * 31;
    return result + (this.isCurrentAddress ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder("IdentificationRalroFenFragmentArgs(kycInfo=");
    builder.append(this.kycInfo).append(", isFirstSubmit=").append(this.isFirstSubmit);
    // Produces text such as "IdentificationRalroFenFragmentArgs(kycInfo=…, isFirstSubmit=true,
    // isCurrentAddress=false)".
    return builder.append(", isCurrentAddress=").append(this.isCurrentAddress).append(')').toString();
  }

  public static final class BundleDeserializer {
    /**
     * Checks run in a fixed order: kycInfo is present, its type can be stored, its value is not
     * null, then isFirstSubmit is present, then isCurrentAddress is present. The first check that
     * fails throws, and no instance is built.
     */
    public static final IdentificationRalroFenFragmentArgs deserialize(final Bundle bundle) {
      Intrinsics.checkNotNullParameter(bundle, "bundle");
      // Sets the class loader before any value is read, so that the Bundle can rebuild a KycInfo
      // stored as a Parcelable.
      bundle.setClassLoader(IdentificationRalroFenFragmentArgs.class.getClassLoader());
      if (bundle.containsKey("kycInfo")) {
        // KycInfo's type is checked at runtime. A KycInfo that is neither Parcelable nor
        // Serializable throws UnsupportedOperationException, even though the key is present.
        if (!Parcelable.class.isAssignableFrom(KycInfo.class) && !Serializable.class.isAssignableFrom(KycInfo.class)) {
          throw new UnsupportedOperationException(KycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }

        // bundle.get returns whatever is stored under the key, so a value of another type throws
        // ClassCastException here.
        KycInfo kycInfo = (KycInfo) bundle.get("kycInfo");
        // The key may be present with a null value, and that case is rejected as a separate error.
        if (kycInfo == null) {
          throw new IllegalArgumentException("Argument \"kycInfo\" is marked as non-null but was passed a null value.");
        }

        // Presence is checked first because getBoolean returns false for a missing key, which
        // would hide a missing argument.
        if (!bundle.containsKey("isFirstSubmit")) {
          throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
        }

        boolean isFirstSubmit = bundle.getBoolean("isFirstSubmit");
        if (!bundle.containsKey("isCurrentAddress")) {
          throw new IllegalArgumentException("Required argument \"isCurrentAddress\" is missing and does not have an android:defaultValue");
        }

        return new IdentificationRalroFenFragmentArgs(kycInfo, isFirstSubmit, bundle.getBoolean("isCurrentAddress"));
      } else {
        // This is reached only when the Bundle has no kycInfo key at all.
        throw new IllegalArgumentException("Required argument \"kycInfo\" is missing and does not have an android:defaultValue");
      }
    }
  }
}
