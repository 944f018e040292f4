/*
 * Carries the two required navigation arguments of the eKYC front liveness screen, the eKYC info
 * and the user identification info, read from a Bundle through fromBundle. The factory checks the
 * ekycInfo key completely before looking at info, so a bundle missing both reports ekycInfo. A
 * missing key or null value raises IllegalArgumentException, and an argument type that is neither
 * Parcelable nor Serializable raises UnsupportedOperationException. Equality, hash and text form
 * follow both fields.
 */
package ekyc;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.pricealert.NullCheckedBundleKeyChecker;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycFrontLivenessFragmentArgs implements androidx.navigation.NavArgs {
    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo userIdentificationInfo;

    /**
     * No null checks here; fromBundle constructs only with non-null values, and hashCode
     * dereferences both fields.
     */
    public IdentificationEkycFrontLivenessFragmentArgs(EkycInfo ekycInfo, UserIdentificationInfo userIdentificationInfo) {
        this.ekycInfo = ekycInfo;
        this.userIdentificationInfo = userIdentificationInfo;
    }

    public static final IdentificationEkycFrontLivenessFragmentArgs fromBundle(Bundle bundle) {
        return FromBundleFactory.fromBundle4(bundle);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationEkycFrontLivenessFragmentArgs)) {
            return false;
        }
        IdentificationEkycFrontLivenessFragmentArgs identificationEkycFrontLivenessFragmentArgs = (IdentificationEkycFrontLivenessFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.ekycInfo, identificationEkycFrontLivenessFragmentArgs.ekycInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.userIdentificationInfo, identificationEkycFrontLivenessFragmentArgs.userIdentificationInfo)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The ekycInfo hash is weighted by 31 before the user info hash is added: with hashes 2
        // and 5 the result is 2 * 31 + 5 = 67.
        return this.userIdentificationInfo.hashCode() + (this.ekycInfo.hashCode() * 31);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("IdentificationEkycFrontLivenessFragmentArgs(ekycInfo=");
        builder.append(this.ekycInfo);
        // Labelled info, matching the bundle key rather than the field name.
        builder.append(", info=");
        builder.append(this.userIdentificationInfo);
        builder.append(')');
        return builder.toString();
    }

    public static final class FromBundleFactory {
        public static final IdentificationEkycFrontLivenessFragmentArgs fromBundle4(Bundle bundle) {
            // This key check goes through NullCheckedBundleKeyChecker with the bundle's parameter
            // name, while the info key below uses Bundle.containsKey directly.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationEkycFrontLivenessFragmentArgs.class, "ekycInfo")) {
                throw new IllegalArgumentException("Required argument \"ekycInfo\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(EkycInfo.class) && !Serializable.class.isAssignableFrom(EkycInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(EkycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            } else {
                // A present key can still map to null, so the value is checked separately.
                EkycInfo ekycInfo = (EkycInfo) bundle.get("ekycInfo");
                if (ekycInfo == null) {
                    throw new IllegalArgumentException("Argument \"ekycInfo\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("info")) {
                    throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
                } else if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) bundle.get("info");
                    if (userIdentificationInfo != null) {
                        return new IdentificationEkycFrontLivenessFragmentArgs(ekycInfo, userIdentificationInfo);
                    }
                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                }
            }
        }
    }
}
