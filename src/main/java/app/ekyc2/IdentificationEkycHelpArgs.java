/*
 * Carries the required user identification info passed to the eKYC help screen as navigation
 * arguments. fromBundle delegates to Factory, which checks the key, confirms the type can be
 * stored in a Bundle, reads the value and rejects null, so every instance it builds holds non-null
 * info.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import app.pricealert.NullCheckedBundleKeyChecker;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationEkycHelpArgs implements NavArgs {
    public final UserIdentificationInfo info;

    public IdentificationEkycHelpArgs(UserIdentificationInfo info) {
        this.info = info;
    }

    public static final IdentificationEkycHelpArgs fromBundle(Bundle bundle) {
        return Factory.createFromBundle(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IdentificationEkycHelpArgs)) return false;
        IdentificationEkycHelpArgs that = (IdentificationEkycHelpArgs) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Assumes info is non-null; the factory guarantees this, but the public constructor does
        // not.
        return this.info.hashCode();
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("IdentificationEkycHelpFragmentArgs(info=")
                .append(this.info)
            .append(')').toString();
    }

    public static final class Factory {
        public static final IdentificationEkycHelpArgs createFromBundle(Bundle bundle) {
            // A missing key fails before anything is read; what counts as present is decided by
            // NullCheckedBundleKeyChecker.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationEkycHelpArgs.class, "info")) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            // Checks the class, not the value, so the outcome is the same on every call and only a
            // type lacking both interfaces throws.
            if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)
                    && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                String className = UserIdentificationInfo.class.getName();
                throw new UnsupportedOperationException(Intrinsics.stringPlus(className, " must implement Parcelable or Serializable or must be an Enum."));
            }
            // The cast throws ClassCastException if the key holds a value of a different type.
            UserIdentificationInfo info = (UserIdentificationInfo) bundle.get("info");
            if (info == null) {
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            return new IdentificationEkycHelpArgs(info);
        }
    }
}
