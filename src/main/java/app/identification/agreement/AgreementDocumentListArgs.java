/*
 * Typed navigation arguments for the agreement document list screen, holding one required
 * IdentityStatus. fromBundle hands the Bundle to Factory.create, which validates it and builds the
 * instance; equality, hashing and the string form all depend on that single field.
 */
package app.identification.agreement;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;

import androidx.navigation.NavArgs;

import app.pricealert.NullCheckedBundleKeyChecker;

import kotlin.jvm.internal.Intrinsics;

public final class AgreementDocumentListArgs implements NavArgs {

    public final IdentityStatus identityStatus;

    public AgreementDocumentListArgs(IdentityStatus identityStatus) {
        this.identityStatus = identityStatus;
    }

    /**
     * Goes through Factory.create, so a missing or null identityStatus throws instead of producing
     * an instance.
     */
    public static AgreementDocumentListArgs fromBundle(Bundle bundle) {
        return Factory.create(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgreementDocumentListArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.identityStatus, ((AgreementDocumentListArgs) obj).identityStatus);
    }

    public int hashCode() {
        // Calls hashCode directly on the field; instances built by Factory always hold a non-null
        // status.
        return this.identityStatus.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("AgreementDocumentListFragmentArgs(identityStatus=");
        sb2.append(this.identityStatus);
        sb2.append(')');
        return sb2.toString();
    }

    public static final class Factory {
        public static AgreementDocumentListArgs create(Bundle bundle) {
            // The key must be present because the argument has no default value; a Bundle without
            // it fails here with IllegalArgumentException.
            if (!NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", AgreementDocumentListArgs.class, "identityStatus")) {
                throw new IllegalArgumentException("Required argument \"identityStatus\" is missing and does not have an android:defaultValue");
            }
            // This is a check on the IdentityStatus class itself, so it passes or fails the same
            // way for every Bundle; enums pass because every Java enum is Serializable.
            if (!Parcelable.class.isAssignableFrom(IdentityStatus.class) && !Serializable.class.isAssignableFrom(IdentityStatus.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentityStatus.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }
            IdentityStatus identityStatus = (IdentityStatus) bundle.get("identityStatus");
            // A present key holding null is rejected separately from a missing key, so the caller
            // gets a distinct message.
            if (identityStatus != null) {
                return new AgreementDocumentListArgs(identityStatus);
            }
            throw new IllegalArgumentException("Argument \"identityStatus\" is marked as non-null but was passed a null value.");
        }
    }
}
