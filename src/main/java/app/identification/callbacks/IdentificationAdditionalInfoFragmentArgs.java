/*
 * Navigation arguments for the additional-info screen, holding a user identification info and an
 * identity. fromBundle delegates to ArgsFactory.fromBundle_0, which rebuilds the object from the
 * keys "info" and "identity". It checks info completely before it looks at identity. A missing key
 * or a null value raises IllegalArgumentException. A declared class that is neither Parcelable nor
 * Serializable raises UnsupportedOperationException. equals, hashCode and toString all work on the
 * two fields.
 */
package app.identification.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationAdditionalInfoFragmentArgs implements androidx.navigation.NavArgs {
    public IdentificationAdditionalInfoFragmentArgs(
    UserIdentificationInfo info,
    Identity identity) {
        this.info = info;
        this.identity = identity;
    }

    public static final IdentificationAdditionalInfoFragmentArgs fromBundle(Bundle bundle) {
        return ArgsFactory.fromBundle_0(bundle);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentificationAdditionalInfoFragmentArgs)) return false;
        IdentificationAdditionalInfoFragmentArgs
        args = (IdentificationAdditionalInfoFragmentArgs) other;
        // Intrinsics.areEqual is a null-safe equals, so two args are equal when both fields are
        // equal by value.
        if (!Intrinsics.areEqual(this.info, args.info)) return false;
        return Intrinsics.areEqual(this.identity, args.identity);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // Both fields are dereferenced, so this relies on the non-null values that fromBundle_0
        // enforces; the constructor itself does not check them.
        int result = this.info.hashCode();
        result = 31 * result + this.identity.hashCode();
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "IdentificationAdditionalInfoFragmentArgs(info=" + this.info + ", identity=" + this.identity + ')';
    }

    /**
     * Never null when built through fromBundle; the bundle stores it under the key "info".
     */
    public final UserIdentificationInfo info;

    /**
     * Never null when built through fromBundle; the bundle stores it under the key "identity".
     */
    public final Identity identity;

    public static final class ArgsFactory {
        public static final IdentificationAdditionalInfoFragmentArgs fromBundle_0(Bundle bundle) {
            // The presence check for "info" goes through a helper that also receives the argument
            // name and this class; a false result is reported as a missing required argument.
            if (!app.pricealert.NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationAdditionalInfoFragmentArgs.class, "info")) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not" +
                " have an android:defaultValue");
            } else {
                // This checks the declared class, not the stored value, so for a given class it
                // passes or fails the same way on every call.
                if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                } else {
                    // bundle.get returns null when the stored value is null, which the next check
                    // rejects; a value of another type fails the cast.
                    UserIdentificationInfo info = (UserIdentificationInfo) bundle.get("info");
                    if (info == null) {
                        throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
                    } else if (!bundle.containsKey("identity")) {
                        throw new IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue");
                    } else {
                        if (!Parcelable.class.isAssignableFrom(Identity.class) && !Serializable.class.isAssignableFrom(Identity.class)) {
                            throw new UnsupportedOperationException(Intrinsics.stringPlus(Identity.class.getName(), " must implement" +
                            " Parcelable or Serializable or must be an Enum."));
                        } else {
                            // As with info, a stored null is turned into IllegalArgumentException
                            // and not returned.
                            Identity identity = (Identity) bundle.get("identity");
                            if (identity == null) {
                                throw new IllegalArgumentException("Argument \"identity\" is marked as non-null" +
                                " but was passed a null value.");
                            } else {
                                return new IdentificationAdditionalInfoFragmentArgs(info, identity);
                            }
                        }
                    }
                }
            }
        }
    }
}
