/*
 * Round-trips the shooting screen's navigation arguments through a Bundle: toBundle writes each
 * value in whichever form its runtime type supports, and the Companion's fromBundle reads them
 * back. A missing or null argument makes fromBundle throw IllegalArgumentException, so a screen
 * can rely on both fields being set.
 */
package app.identification.kyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import java.io.Serializable;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

/**
 * Arguments of the e-KYC document shooting screen: the document type and the user info that
 * ToIdentificationEkycDocumentShootingFragment puts under the keys "type" and "info". The screen hands them to its
 * presenter through attach.
 */
public final class ShootingConfig implements NavArgs {
    public static final Companion Companion = new Companion();

    public final IdentificationDocumentType documentType;
    public final UserIdentificationInfo userInfo;

    public ShootingConfig(IdentificationDocumentType documentType, UserIdentificationInfo userInfo) {
        this.documentType = documentType;
        this.userInfo = userInfo;
    }

    public static ShootingConfig fromBundle(Bundle bundle) {
        return Companion.fromBundle(bundle);
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // The storage call is picked by runtime type, Parcelable first; a value that is neither
        // Parcelable nor Serializable fails the cast with ClassCastException instead of being
        // skipped.
        if (documentType instanceof Parcelable) {
            bundle.putParcelable("type", (Parcelable) (Object) documentType);
        } else {
            bundle.putSerializable("type", (Serializable) (Object) documentType);
        }
        if (userInfo instanceof Parcelable) {
            bundle.putParcelable("info", (Parcelable) (Object) userInfo);
        } else {
            bundle.putSerializable("info", (Serializable) (Object) userInfo);
        }
        return bundle;
    }

    @Override
    public String toString() {
        return "ShootingConfig(documentType=" + documentType + ", userInfo=" + userInfo + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /** Both arguments are required and non-null, as the navigation action always sets them. */
        public ShootingConfig fromBundle(Bundle bundle) {
            // The bundle's class loader is set before any value is read, so parcelled values of
            // the app's own classes can be rebuilt; the default loader may not find those classes.
            bundle.setClassLoader(ShootingConfig.class.getClassLoader());
            // The key's presence is checked apart from its value, so an absent key and a key
            // stored with null give different error messages.
            if (!bundle.containsKey("type")) {
                throw new IllegalArgumentException("Required argument \"type\" is missing and does not have an android:defaultValue");
            }
            // bundle.get returns the value whether it was put as Parcelable or Serializable; a key
            // holding any other type fails this cast with ClassCastException.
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
            return new ShootingConfig(type, info);
        }
    }
}
