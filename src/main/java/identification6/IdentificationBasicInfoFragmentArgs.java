/*
 * Holds the three navigation arguments of a basic-info screen: the user's identification info, the
 * identity and a first-submit flag. The static fromBundle hands off to Companion.fromBundle, which
 * reads each key in turn and throws on a missing key, an unstorable type or a null value. equals,
 * hashCode and toString all work over the same three fields, in the same order.
 */
package identification6;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.pricealert.NullCheckedBundleKeyChecker;
import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import androidx.navigation.NavArgs;

public final class IdentificationBasicInfoFragmentArgs implements NavArgs {
    /**
     * Callers get a fully checked instance or an exception; no partially filled object is ever
     * returned.
     */
    public static final IdentificationBasicInfoFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public final UserIdentificationInfo info;

    public final Identity identity;

    public final boolean isFirstSubmit;

    public IdentificationBasicInfoFragmentArgs(UserIdentificationInfo userIdentificationInfo, Identity identity, boolean isFirstSubmit) {
        this.info = userIdentificationInfo;
        this.identity = identity;
        this.isFirstSubmit = isFirstSubmit;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationBasicInfoFragmentArgs)) {
            return false;
        }
        IdentificationBasicInfoFragmentArgs identificationBasicInfoFragmentArgs = (IdentificationBasicInfoFragmentArgs) obj;
        return Intrinsics.areEqual(this.info, identificationBasicInfoFragmentArgs.info) && Intrinsics.areEqual(this.identity, identificationBasicInfoFragmentArgs.identity) && this.isFirstSubmit == identificationBasicInfoFragmentArgs.isFirstSubmit;
    }

    @Override
    public int hashCode() {
        // Both objects are dereferenced here, which is sound because fromBundle rejects null for
        // each. For example, hashes 1 and 2 with isFirstSubmit true give (1*31+2)*31+1 = 1024.
        return (((this.info.hashCode() * 31) + this.identity.hashCode()) * 31) + (this.isFirstSubmit ? 1 : 0);
    }

    @Override
    public String toString() {
        return "IdentificationBasicInfoFragmentArgs(info=" + this.info + ", identity=" + this.identity + ", isFirstSubmit=" + this.isFirstSubmit + ")";
    }

    public static final class Companion {
        public static final IdentificationBasicInfoFragmentArgs fromBundle(Bundle bundle) {
            // the bundle must hold the "info" argument
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationBasicInfoFragmentArgs.class, "info")) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            // The storability check runs before reading, so a type that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException rather than a cast error.
            // Because the type is fixed, the outcome is the same on every call.
            if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)
                    && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // bundle.get returns an untyped object, so a value of another type stored under "info"
            // fails at this cast with ClassCastException.
            UserIdentificationInfo info = (UserIdentificationInfo) bundle.get("info");
            // A key stored with a null value passes the presence check, so null needs its own
            // test.
            if (info == null) {
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            // Identity goes through the same three steps: key present, type storable, value
            // non-null.
            if (!bundle.containsKey("identity")) {
                throw new IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(Identity.class)
                    && !Serializable.class.isAssignableFrom(Identity.class)) {
                throw new UnsupportedOperationException(Identity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Identity identity = (Identity) bundle.get("identity");
            if (identity == null) {
                throw new IllegalArgumentException("Argument \"identity\" is marked as non-null but was passed a null value.");
            }
            // getBoolean alone would return false for a missing key, so presence is checked first
            // to make the argument required.
            if (!bundle.containsKey("isFirstSubmit")) {
                throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
            }
            boolean isFirstSubmit = bundle.getBoolean("isFirstSubmit");
            return new IdentificationBasicInfoFragmentArgs(info, identity, isFirstSubmit);
        }
    }
}
