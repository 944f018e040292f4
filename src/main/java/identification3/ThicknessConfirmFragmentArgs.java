/*
 * Carries the two required navigation arguments of the thickness confirmation screen and rebuilds
 * them from a Bundle. fromBundle delegates to Factory.fromBundle, which reads ekycInfo and then
 * info, and throws an exception rather than returning partial arguments. Equality, hashing and
 * printing work field by field.
 */
package identification3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import app.pricealert.NullCheckedBundleKeyChecker;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ThicknessConfirmFragmentArgs implements androidx.navigation.NavArgs {

    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo info;

    public ThicknessConfirmFragmentArgs(final EkycInfo ekycInfo, final UserIdentificationInfo info) {
        this.ekycInfo = ekycInfo;
        this.info = info;
    }

    public static final ThicknessConfirmFragmentArgs fromBundle(final Bundle bundle) {
        return Factory.fromBundle(bundle);
    }

    public static final class Factory {

        public static final ThicknessConfirmFragmentArgs fromBundle(final Bundle bundle) {
            EkycInfo ekycInfo;
            // ekycInfo is checked first, so a bundle lacking both keys reports ekycInfo as
            // missing; the presence test for this key goes through NullCheckedBundleKeyChecker,
            // while info uses bundle.containsKey directly.
            if(NullCheckedBundleKeyChecker.containsKey(bundle, "bundle", ThicknessConfirmFragmentArgs.class, "ekycInfo")){
                // The class must be Parcelable or Serializable to be read from the Bundle;
                // otherwise UnsupportedOperationException is thrown even though the key exists.
                if(Parcelable.class.isAssignableFrom(EkycInfo.class) || Serializable.class.isAssignableFrom(EkycInfo.class)){
                    ekycInfo  = (EkycInfo)bundle.get("ekycInfo");
                    // A key stored with a null value is rejected with IllegalArgumentException.
                    if(ekycInfo == null) {
                        throw new IllegalArgumentException("Argument \"ekycInfo\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(EkycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                throw new IllegalArgumentException("Required argument \"ekycInfo\" is missing and does not have an android:defaultValue");
            }
            UserIdentificationInfo info;
            if(bundle.containsKey("info")) {
                // Same type check as for ekycInfo, made before the value is read.
                if (!Parcelable.class.isAssignableFrom(UserIdentificationInfo.class) && !Serializable.class.isAssignableFrom(UserIdentificationInfo.class))
                    throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
                info = (UserIdentificationInfo)bundle.get("info");
                if (info == null)
                    throw new IllegalArgumentException("Argument \"info\" is marked as non-null but was passed a null value.");
            } else{
                throw new IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue");
            }
            // Reached only with both values non-null, so hashCode cannot throw for args built
            // here.
            return new ThicknessConfirmFragmentArgs(ekycInfo, info);
        }
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) return true;
        if (!(o instanceof ThicknessConfirmFragmentArgs)) return false;
        final ThicknessConfirmFragmentArgs args = (ThicknessConfirmFragmentArgs) o;
        if (!Intrinsics.areEqual(ekycInfo, args.ekycInfo)) return false;
        return Intrinsics.areEqual(info, args.info);
    }

    @Override
    public int hashCode() {
        // Dereferences both fields, so args built through the constructor with a null field throw
        // here; with field hashes 4 and 5 the result is 31*4+5 = 129.
        int result = ekycInfo.hashCode();
        result = 31 * result + info.hashCode();
        return result;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("IdentificationEkycThicknessConfirmFragmentArgs(");
        sb.append("ekycInfo=").append(ekycInfo);
        sb.append(", info=").append(info);
        sb.append(')');
        return sb.toString();
    }

}
