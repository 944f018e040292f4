/*
 * Holds the navigation arguments of the document-selection screen: the user's identification info
 * plus the isFirstSubmit and isFromEkyc flags. fromBundle delegates to ArgsBundleFactory, which
 * rebuilds an instance from a Bundle and rejects any missing or null argument with
 * IllegalArgumentException. equals, hashCode and toString cover the three fields.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class IdentityVerificationDocumentSelectAbroadFragmentArgs implements NavArgs{
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;
    public final boolean isFromEkyc;

    /**
     * The constructor does not check info for null. Only the bundle path enforces non-null, and
     * hashCode dereferences info.
     */
    public IdentityVerificationDocumentSelectAbroadFragmentArgs(UserIdentificationInfo info, boolean isFirstSubmit, boolean isFromEkyc) {
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        this.isFromEkyc = isFromEkyc;
    }

    public static final IdentityVerificationDocumentSelectAbroadFragmentArgs fromBundle(Bundle bundle) {
        return IdentityVerificationDocumentSelectAbroadFragmentArgs.ArgsBundleFactory.createFromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IdentityVerificationDocumentSelectAbroadFragmentArgs)) {
            return false;
        }
        IdentityVerificationDocumentSelectAbroadFragmentArgs args = (IdentityVerificationDocumentSelectAbroadFragmentArgs)other;
        if (!Intrinsics.areEqual(this.info, args.info)) {
            return false;
        } else if (this.isFirstSubmit != args.isFirstSubmit) {
            return false;
        } else {
            return this.isFromEkyc == args.isFromEkyc;
        }
    }

    @Override
    public int hashCode() {
        // Computes (info*31 + firstSubmit)*31 + fromEkyc, with each boolean counted as 1 or 0. For
        // an info hash of 10, isFirstSubmit true and isFromEkyc false, this gives (310 + 1)*31 =
        // 9641.
        int result = this.info.hashCode();
        int firstSubmit = this.isFirstSubmit ? 1 : 0;
        result = (result * 31 + firstSubmit) * 31;
        int fromEkyc = this.isFromEkyc ? 1 : 0;
        return result + fromEkyc;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("IdentityVerificationDocumentSelectAbroadFragmentArgs(info=").append(this.info).append(", isFirstSubmit=").append(this.isFirstSubmit).append(", isFromEkyc=");
        return builder.append(this.isFromEkyc).append(')').toString();
    }

    public static final class ArgsBundleFactory {
        public static final IdentityVerificationDocumentSelectAbroadFragmentArgs createFromBundle(Bundle bundle) {
            // Sets the class loader so that a Parcelable or Serializable info can be unmarshalled
            // with the app's own classes rather than the system default.
            bundle.setClassLoader(IdentityVerificationDocumentSelectAbroadFragmentArgs.class.getClassLoader());
            boolean isFirstSubmit;
            boolean isFromEkyc;
            UserIdentificationInfo info;
            if (bundle.containsKey("info")) {
                // A runtime type check: if UserIdentificationInfo is neither Parcelable nor
                // Serializable, this throws UnsupportedOperationException before the bundle value
                // is read.
                if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }

                info = (UserIdentificationInfo) bundle.get("info");
                if (info == null) {
                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                }
            } else {
                // A missing key leaves info null, which the next check reports as a missing
                // argument. A key that is present but holds null was already reported above with a
                // different message.
                info = null;
            }

            // Arguments are checked in the order info, isFirstSubmit, isFromEkyc, so only the
            // first missing one is named in the exception. The boolean keys have no default and
            // must be present even when false.
            if (info == null) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            } else if (bundle.containsKey("isFirstSubmit")) {
                isFirstSubmit = bundle.getBoolean("isFirstSubmit");
                if (bundle.containsKey("isFromEkyc")) {
                    isFromEkyc = bundle.getBoolean("isFromEkyc");
                    return new IdentityVerificationDocumentSelectAbroadFragmentArgs(info, isFirstSubmit, isFromEkyc);
                } else {
                    throw new IllegalArgumentException("Required argument \"isFromEkyc\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
            }
        }
    }
}
