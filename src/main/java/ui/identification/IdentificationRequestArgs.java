/*
 * Holds the identification screen's only navigation argument, a non-null restriction kind, and
 * rebuilds it from a Bundle. Reading goes through ArgsFactory.create, which throws on a missing
 * key, an unsupported type or a null value rather than returning a partial object.
 */
package ui.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

import kotlin.jvm.internal.Intrinsics;

public final class IdentificationRequestArgs implements NavArgs {
    public final RestrictKind restrictKind;

    public IdentificationRequestArgs(RestrictKind restrictKind) {
        this.restrictKind = restrictKind;
    }

    /**
     * Shortcut to ArgsFactory.create; it throws instead of returning null.
     */
    public static final IdentificationRequestArgs fromBundle(Bundle bundle) {
        return ArgsFactory.create(bundle);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof IdentificationRequestArgs)) {
                return false;
            }

            IdentificationRequestArgs args = (IdentificationRequestArgs) other;
            // Compared by reference, which equals value comparison when RestrictKind values are
            // enum constants.
            if (this.restrictKind != args.restrictKind) {
                return false;
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        return this.restrictKind.hashCode();
    }

    @Override
    public String toString() {
        return "IdentificationRequestForUpdateTopFragmentArgs(restrictKind=" + this.restrictKind + ')';
    }

    public static final class ArgsFactory {
        public static final IdentificationRequestArgs create(Bundle bundle) {
            Intrinsics.checkNotNullParameter(bundle, "bundle");
            // Sets the class loader so the stored Parcelable or Serializable value can be unpacked
            // into the app's own RestrictKind class.
            bundle.setClassLoader(IdentificationRequestArgs.class.getClassLoader());
            // A missing key throws, since this argument has no default value.
            if (!bundle.containsKey("restrictKind")) {
                throw new IllegalArgumentException("Required argument \"restrictKind\" is missing and does not have an android:defaultValue");
            } else if (!Parcelable.class.isAssignableFrom(RestrictKind.class) && !Serializable.class.isAssignableFrom(RestrictKind.class)) {
                throw new UnsupportedOperationException(RestrictKind.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            } else {
                RestrictKind kind = (RestrictKind) bundle.get("restrictKind");
                // A key that is present but holds null still throws, which keeps restrictKind
                // non-null for equals and hashCode.
                if (kind == null) {
                    throw new IllegalArgumentException("Argument \"restrictKind\" is marked as non-null but was passed a null value.");
                } else {
                    return new IdentificationRequestArgs(kind);
                }
            }
        }
    }
}
