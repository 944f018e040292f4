/*
 * Moves the e-KYC tutorial screen's two arguments to and from a Bundle. toBundle writes each field
 * under its key, picking putParcelable or putSerializable by the value's runtime class.
 * fromBundle, through Companion, checks that both keys exist and hold non-null values, then casts
 * them back.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

/**
 * Arguments of the e-KYC tutorial screen: the document type and the user info that
 * ToIdentificationEkycTutorialFragment puts under the keys "type" and "info".
 */
public final class IdentificationEkycTutorialFragmentArgs implements NavArgs {
    /**
     * The static fromBundle below delegates to this instance, so callers can use either form.
     */
    public static final Companion Companion = new Companion();

    public final IdentificationDocumentType documentType;
    public final UserIdentificationInfo userInfo;

    public IdentificationEkycTutorialFragmentArgs(IdentificationDocumentType documentType, UserIdentificationInfo userInfo) {
        this.documentType = documentType;
        this.userInfo = userInfo;
    }

    public static IdentificationEkycTutorialFragmentArgs fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        put(bundle, "type", documentType);
        put(bundle, "info", userInfo);
        return bundle;
    }

    /**
     * A value is checked for Parcelable before Serializable. A null is not Parcelable, so it goes
     * through putSerializable as null. A value that is neither throws ClassCastException at the
     * cast.
     */
    private static void put(Bundle bundle, String key, Object value) {
        if (value instanceof Parcelable) {
            bundle.putParcelable(key, (Parcelable) value);
        } else {
            bundle.putSerializable(key, (Serializable) value);
        }
    }

    @Override
    public String toString() {
        return "IdentificationEkycTutorialFragmentArgs(documentType=" + documentType + ", userInfo=" + userInfo + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /** Both arguments are required and non-null, as the navigation action always sets them. */
        public IdentificationEkycTutorialFragmentArgs fromBundle(Bundle bundle) {
            // The class loader is set before any get so that Parcelable values are unmarshalled
            // with this app's classes.
            bundle.setClassLoader(IdentificationEkycTutorialFragmentArgs.class.getClassLoader());
            if (!bundle.containsKey("type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            // The cast throws ClassCastException when the key holds another type. A key that is
            // present but null passes containsKey and is rejected by the check below.
            IdentificationDocumentType type = (IdentificationDocumentType) bundle.get("type");
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            }
            if (!bundle.containsKey("info")) {
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            UserIdentificationInfo info = (UserIdentificationInfo) bundle.get("info");
            if (info == null) {
                throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            }
            return new IdentificationEkycTutorialFragmentArgs(type, info);
        }
    }
}
