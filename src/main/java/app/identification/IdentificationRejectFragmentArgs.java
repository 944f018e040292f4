/*
 * Holds the four navigation arguments of the identification reject screen and rebuilds them from a
 * Bundle. fromBundle hands the Bundle to BundleParser, which checks each key in turn and throws at
 * the first one that is missing, null where null is not allowed, or of a type that cannot be
 * stored in a Bundle. equals, hashCode and toString are written out field by field like a Kotlin
 * data class.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.pricealert.NullCheckedBundleKeyChecker;

import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import kotlin.jvm.internal.Intrinsics;

public final class IdentificationRejectFragmentArgs implements androidx.navigation.NavArgs {
    public final Identity identity;
    public final IdentificationRejectFragmentType fragmentType;
    /**
     * The only field allowed to be null; parse accepts a null info as long as its key is present.
     */
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;

    public IdentificationRejectFragmentArgs(Identity identity, IdentificationRejectFragmentType identificationRejectFragmentType, UserIdentificationInfo userIdentificationInfo, boolean isFirstSubmit) {
        this.identity = identity;
        this.fragmentType = identificationRejectFragmentType;
        this.info = userIdentificationInfo;
        this.isFirstSubmit = isFirstSubmit;
    }

    /**
     * A missing or invalid argument surfaces here as an exception rather than a null result.
     */
    public static final IdentificationRejectFragmentArgs fromBundle(Bundle bundle) {
        return BundleParser.parse(bundle);
    }

    /**
     * fragmentType is compared by reference with ==, while identity and info use null-safe equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdentificationRejectFragmentArgs)) {
            return false;
        }
        IdentificationRejectFragmentArgs identificationRejectFragmentArgs = (IdentificationRejectFragmentArgs) obj;
        return Intrinsics.areEqual(this.identity, identificationRejectFragmentArgs.identity) && this.fragmentType == identificationRejectFragmentArgs.fragmentType && Intrinsics.areEqual(this.info, identificationRejectFragmentArgs.info) && this.isFirstSubmit == identificationRejectFragmentArgs.isFirstSubmit;
    }

    public int hashCode() {
        // The usual 31-based combination with null info counting as 0; e.g. identity hash 1, type
        // hash 2, null info and isFirstSubmit true give ((1*31+2)*31+0)*31+1 = 31714. identity and
        // fragmentType are dereferenced directly, so they must be non-null.
        int hashCode = ((((this.identity.hashCode() * 31) + this.fragmentType.hashCode()) * 31) + (this.info == null ? 0 : this.info.hashCode())) * 31;
        int firstSubmitHash = this.isFirstSubmit ? 1 : 0;
        return hashCode + firstSubmitHash;
    }

    public String toString() {
        return "IdentificationRejectFragmentArgs(identity=" + this.identity + ", fragmentType=" + this.fragmentType + ", info=" + this.info + ", isFirstSubmit=" + this.isFirstSubmit + ')';
    }

    public static final class BundleParser {
        /**
         * Checks run in a fixed order (identity, then fragmentType, info and isFirstSubmit), so
         * only the first problem found is reported.
         */
        public static final IdentificationRejectFragmentArgs parse(Bundle bundle) {
            if (NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", IdentificationRejectFragmentArgs.class, "identity")) {
                // The Parcelable/Serializable test makes sure the value can be read with
                // Bundle.get; otherwise an UnsupportedOperationException is thrown.
                if (Parcelable.class.isAssignableFrom(Identity.class) || Serializable.class.isAssignableFrom(Identity.class)) {
                    Identity identity = (Identity) bundle.get("identity");
                    if (identity != null) {
                        if (bundle.containsKey("fragmentType")) {
                            if (Parcelable.class.isAssignableFrom(IdentificationRejectFragmentType.class) || Serializable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
                                IdentificationRejectFragmentType fragmentType = (IdentificationRejectFragmentType) bundle.get("fragmentType");
                                if (fragmentType != null) {
                                    // The info key must exist even though its value may be null,
                                    // unlike identity and fragmentType, which must also be
                                    // non-null.
                                    if (bundle.containsKey("info")) {
                                        if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                                            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                                        }
                                        UserIdentificationInfo userIdentificationInfo = (UserIdentificationInfo) bundle.get("info");
                                        if (bundle.containsKey("isFirstSubmit")) {
                                            // isFirstSubmit has no default, so an absent key
                                            // throws rather than reading false.
                                            return new IdentificationRejectFragmentArgs(identity, fragmentType, userIdentificationInfo, bundle.getBoolean("isFirstSubmit"));
                                        }
                                        throw new IllegalArgumentException("Required argument \"isFirstSubmit\" is missing and does not have an android:defaultValue");
                                    }
                                    throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
                                }
                                throw new IllegalArgumentException("Argument \"fragmentType\" is marked as non-null but was passed a null value.");
                            }
                            throw new UnsupportedOperationException(IdentificationRejectFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                        }
                        throw new IllegalArgumentException("Required argument \"fragmentType\" is missing and does not have an android:defaultValue");
                    }
                    throw new IllegalArgumentException("Argument \"identity\" is marked as non-null but was passed a null value.");
                }
                throw new UnsupportedOperationException(Identity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            throw new IllegalArgumentException("Required argument \"identity\" is missing and does not have an android:defaultValue");
        }
    }
}
