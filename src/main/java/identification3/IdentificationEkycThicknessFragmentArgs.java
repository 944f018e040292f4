/*
 * Immutable holder for the two navigation arguments the thickness screen needs, an EkycInfo and a
 * UserIdentificationInfo, read from a Bundle under the keys "ekycInfo" and "info". The presenter
 * keeps the instance passed to attach, and its lazy getters read these fields. equals, hashCode
 * and toString are value based over both fields. ToIdentificationEkycThicknessConfirmFragment
 * writes a Bundle with the same keys.
 */
package identification3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycThicknessFragmentArgs implements NavArgs {
    public final EkycInfo ekycInfo;

    public final UserIdentificationInfo info;

    public IdentificationEkycThicknessFragmentArgs(EkycInfo ekycinfo, UserIdentificationInfo userIdentificationInfo) {
        this.ekycInfo = ekycinfo;
        this.info = userIdentificationInfo;
    }

    /**
     * Delegates to Companion.fromBundle, so it throws on a missing, null or unsupported argument
     * instead of returning null.
     */
    public static final IdentificationEkycThicknessFragmentArgs fromBundle(Bundle bundle) {
        return IdentificationEkycThicknessFragmentArgs.Companion.fromBundle(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationEkycThicknessFragmentArgs)) {
            return false;
        }
        IdentificationEkycThicknessFragmentArgs identificationEkycThicknessFragmentArgs = (IdentificationEkycThicknessFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.ekycInfo, identificationEkycThicknessFragmentArgs.ekycInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, identificationEkycThicknessFragmentArgs.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields are dereferenced, so they must be non-null, as fromBundle ensures; for
        // example, hashes 7 and 2 give 7 * 31 + 2 = 219.
        return this.info.hashCode() + (this.ekycInfo.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("IdentificationEkycThicknessFragmentArgs(ekycInfo=");
        sb.append(this.ekycInfo);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }

    public static final class Companion {
        /**
         * Checks ekycInfo before info, so a bundle missing both reports ekycInfo.
         */
        public static final IdentificationEkycThicknessFragmentArgs fromBundle(Bundle bundle) {
            EkycInfo ekycInfo;
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader before any get, so the Bundle can unparcel the app's own
            // Parcelable or Serializable classes.
            bundle.setClassLoader(IdentificationEkycThicknessFragmentArgs.class.getClassLoader());
            if (bundle.containsKey("ekycInfo")) {
                // The check looks at the declared class rather than the stored value, so this
                // branch depends only on the types, and the else branch throws whatever the bundle
                // holds.
                if (Parcelable.class.isAssignableFrom(EkycInfo.class) || Serializable.class.isAssignableFrom(EkycInfo.class)) {
                    ekycInfo = (EkycInfo) bundle.get("ekycInfo");
                    // A key that is present with a null value is rejected like a missing key, but
                    // with a different message.
                    if (ekycInfo == null) {
                        throw new IllegalArgumentException("Argument \"ekycInfo\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(EkycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"ekycInfo\" is missing and does not have an android:defaultValue");
            }
            if (bundle.containsKey("info")) {
                if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) || Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                    UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) bundle.get("info");
                    if (userIdentificationInfo != null) {
                        return new IdentificationEkycThicknessFragmentArgs(ekycInfo, userIdentificationInfo);
                    }
                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
        }
    }
}
