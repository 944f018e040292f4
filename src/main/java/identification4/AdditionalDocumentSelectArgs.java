/*
 * Reads the KycInfo navigation argument for the additional-document selection screen out of a
 * Bundle and wraps it as NavArgs, with equality based on that one field. fromBundle delegates to
 * the nested Factory. The Factory rejects a failed key check, an unusable type or a null value
 * with an exception and never returns a partial object.
 */
package identification4;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalDocumentSelectArgs implements NavArgs {

    public final KycInfo kycInfo;

    public AdditionalDocumentSelectArgs(KycInfo kycInfo) {
        super();
        this.kycInfo = kycInfo;
    }

    public static final AdditionalDocumentSelectArgs fromBundle(Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof AdditionalDocumentSelectArgs)) {
            return false;
        } else {
            AdditionalDocumentSelectArgs other = (AdditionalDocumentSelectArgs)o;
            return Intrinsics.areEqual(this.kycInfo, other.kycInfo);
        }
    }

    public int hashCode() {
        return this.kycInfo.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("IdentificationKycAdditionalDocumentSelectFragmentArgs(kycInfo=").append(this.kycInfo).append(')');
        return builder.toString();
    }

    public static final class Factory {
        public static final AdditionalDocumentSelectArgs fromBundle(Bundle bundle) {
            // The checks run in a fixed order: first the key check, then the class must be
            // Parcelable or Serializable, and only then is the value read. Each failure throws, so
            // no args object exists without a KycInfo.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", AdditionalDocumentSelectArgs.class, "kycInfo")) {
                throw new IllegalArgumentException("Required argument \"kycInfo\" is missing and does not have an android:defaultValue");
            }
            if (!Parcelable.class.isAssignableFrom(KycInfo.class) && !Serializable.class.isAssignableFrom(KycInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName(),
                        " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if the key holds a value of another type.
            KycInfo info = (KycInfo) bundle.get("kycInfo");
            // A key that is present but holds null is rejected here, separately from a failed key
            // check.
            if (info == null) {
                throw new IllegalArgumentException("Argument \"kycInfo\" is marked as non-null but was passed a null value.");
            }
            return new AdditionalDocumentSelectArgs(info);
        }
    }
}
