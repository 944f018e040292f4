/*
 * Holds the two required arguments of the front liveness confirm screen and rebuilds them from a
 * Bundle. fromBundle hands off to ArgsParser.parse, which needs both "ekycInfo" and "info" present
 * with non-null values and throws IllegalArgumentException otherwise. These are the same key names
 * that ToIdentificationEkycThicknessFragment.getArguments writes. equals, hashCode and toString
 * cover both fields, so two instances holding equal values compare equal.
 */
package ekyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycFrontLivenessConfirmFragmentArgs implements NavArgs {
    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo info;

    public IdentificationEkycFrontLivenessConfirmFragmentArgs(EkycInfo ekycInfo, UserIdentificationInfo info) {
        this.ekycInfo = ekycInfo;
        this.info = info;
    }

    /**
     * Either returns fully populated args or throws. It never returns null or args with a null
     * field.
     */
    public static final IdentificationEkycFrontLivenessConfirmFragmentArgs fromBundle(Bundle bundle) {
        return IdentificationEkycFrontLivenessConfirmFragmentArgs.ArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IdentificationEkycFrontLivenessConfirmFragmentArgs)) {
            return false;
        } else {
            IdentificationEkycFrontLivenessConfirmFragmentArgs args = (IdentificationEkycFrontLivenessConfirmFragmentArgs) other;
            if (!Intrinsics.areEqual(this.ekycInfo, args.ekycInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.info, args.info);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: an ekycInfo hash of 2 and an info hash of 5 give 2 * 31 + 5 = 67. Both fields
        // are dereferenced here, and although parse never yields nulls, the public constructor
        // does not check for them.
        int hash = this.ekycInfo.hashCode();
        return hash * 31 + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "IdentificationEkycFrontLivenessConfirmFragmentArgs(ekycInfo=" + this.ekycInfo + ", info=" + this.info + ')';
    }

    public static final class ArgsParser {
        public static final IdentificationEkycFrontLivenessConfirmFragmentArgs parse(Bundle bundle) {
            // The first key is checked through NullCheckedBundleKeyChecker.containsKey and the
            // second directly with Bundle.containsKey. A false result drops to the matching
            // missing-argument exception.
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationEkycFrontLivenessConfirmFragmentArgs.class, "ekycInfo")) {

                // This is a check on the declared class, done before anything is read from the
                // bundle. If EkycInfo is neither Parcelable nor Serializable, parse fails with
                // UnsupportedOperationException even when the key exists.
                if (!Parcelable.class.isAssignableFrom(EkycInfo.class) && !Serializable.class.isAssignableFrom(EkycInfo.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(EkycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
                EkycInfo ekycInfo = (EkycInfo) bundle.get("ekycInfo");
                // A key can be present with a null value, so the null case is rejected separately
                // from a missing key.
                if (ekycInfo == null) {
                    throw new IllegalArgumentException("Argument \"ekycInfo\" is marked as non-null but was passed a null value.");
                }

                // info is only examined after ekycInfo has fully passed, so a bundle missing both
                // arguments reports ekycInfo.
                if (bundle.containsKey("info")) {

                    if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                        throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                    }
                    UserIdentificationInfo info = (UserIdentificationInfo) bundle.get("info");
                    if (info == null) {
                        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                    }

                    return new IdentificationEkycFrontLivenessConfirmFragmentArgs(ekycInfo, info);
                } else {
                    throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"ekycInfo\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
