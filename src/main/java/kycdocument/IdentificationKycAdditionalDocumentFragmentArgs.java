/*
 * Holds the four navigation arguments of the additional-document screen and rebuilds them from a
 * Bundle. The static fromBundle only delegates to Companion.fromBundle, which checks each key in a
 * fixed order and throws on the first missing or null argument. The keys it reads are the ones
 * ToIdentificationKycAdditionalDocumentFragment.getArguments writes, so both sides must change
 * together. equals, hashCode and toString cover all four fields in declaration order.
 */
package kycdocument;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationKycAdditionalDocumentFragmentArgs implements NavArgs {
    /**
     * Never null when built through fromBundle, which rejects a null value for either object.
     */
    public final IdentificationKycAdditionalDocumentFragmentType fragmentType;
    public final KycInfo kycInfo;
    /**
     * Both flags are required keys: fromBundle throws if either key is absent rather than
     * defaulting to false.
     */
    public final boolean isFirstSubmit;
    public final boolean isCurrentAddress;

    public IdentificationKycAdditionalDocumentFragmentArgs(
            IdentificationKycAdditionalDocumentFragmentType fragmentType,
            KycInfo kycInfo,
            boolean isFirstSubmit,
            boolean isCurrentAddress) {
        this.fragmentType = fragmentType;
        this.kycInfo = kycInfo;
        this.isFirstSubmit = isFirstSubmit;
        this.isCurrentAddress = isCurrentAddress;
    }

    /**
     * Static entry point on the class itself, so callers need no Companion reference; all checks
     * live in Companion.fromBundle.
     */
    public static final IdentificationKycAdditionalDocumentFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdentificationKycAdditionalDocumentFragmentArgs)) return false;
        IdentificationKycAdditionalDocumentFragmentArgs that = (IdentificationKycAdditionalDocumentFragmentArgs) o;
        // fragmentType is compared by reference, while kycInfo goes through Intrinsics.areEqual.
        if (fragmentType != that.fragmentType) return false;
        if (!Intrinsics.areEqual(kycInfo, that.kycInfo)) return false;
        if (isFirstSubmit != that.isFirstSubmit) return false;
        if (isCurrentAddress != that.isCurrentAddress) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // Calls hashCode on fragmentType and kycInfo directly, so both must be non-null. With h as
        // the value after kycInfo and both flags true, the result is 31 × (31h + 1) + 1 = 961h +
        // 32.
        result = 31 * result + fragmentType.hashCode();
        result = 31 * result + kycInfo.hashCode();
        result = 31 * result + (isFirstSubmit ? 1 : 0);
        result = 31 * result + (isCurrentAddress ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("IdentificationKycAdditionalDocumentFragmentArgs(");
        sb.append("fragmentType=").append(fragmentType).append(", ");
        sb.append("kycInfo=").append(kycInfo).append(", ");
        sb.append("isFirstSubmit=").append(isFirstSubmit).append(", ");
        sb.append("isCurrentAddress=").append(isCurrentAddress).append(')');
        return sb.toString();
    }

    public static final class Companion {
        public static final IdentificationKycAdditionalDocumentFragmentArgs fromBundle(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Set before any get so that Parcelable values of app classes can be unmarshalled with
            // the right class loader.
            bundle.setClassLoader(IdentificationKycAdditionalDocumentFragmentArgs.class.getClassLoader());
            // Presence and non-null value are checked separately: a key that holds null passes
            // here and is rejected after the get.
            if (!bundle.containsKey("fragmentType")) {
                throw new IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue");
            }
            // The test looks at the class, not the stored value, so for a given build it either
            // always passes or always throws.
            if (!Parcelable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)
                    && !Serializable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationKycAdditionalDocumentFragmentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            // Untyped get and then a cast; a value of another type under this key throws
            // ClassCastException here.
            IdentificationKycAdditionalDocumentFragmentType fragmentType = (IdentificationKycAdditionalDocumentFragmentType) bundle.get("fragmentType");
            if (fragmentType == null) {
                throw new IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("kycInfo")) {
                throw new IllegalArgumentException("Required argument \"kycInfo\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(KycInfo.class)
                    && !Serializable.class.isAssignableFrom(KycInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            KycInfo kycInfo = (KycInfo) bundle.get("kycInfo");
            if (kycInfo == null) {
                throw new IllegalArgumentException("Argument \"kycInfo\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("isFirstSubmit")) {
                throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
            }
            // Reached only after the key check, so getBoolean's false default for a missing key is
            // never used.
            boolean isFirstSubmit = bundle.getBoolean("isFirstSubmit");
            if (!bundle.containsKey("isCurrentAddress")) {
                throw new IllegalArgumentException("Required argument \"isCurrentAddress\" is missing and does not have an android:defaultValue");
            }
            boolean isCurrentAddress = bundle.getBoolean("isCurrentAddress");
            // Reached only when all four keys are present and both objects are non-null.
            return new IdentificationKycAdditionalDocumentFragmentArgs(fragmentType, kycInfo, isFirstSubmit, isCurrentAddress);
        }
    }
}
