/*
 * Navigation directions for the action to the front-liveness confirm destination, carrying an
 * EkycInfo and a UserIdentificationInfo. The navigation controller reads getActionId for the
 * action and getArguments for a Bundle that holds the two values under the keys "ekycInfo" and
 * "info". The destination must read those same keys. equals, hashCode and toString depend only on
 * the two payload fields, so two instances with equal payloads compare equal.
 */
package ekyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycFrontLivenessConfirmDirections implements NavDirections {
    public final int actionId;
    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo info;

    public ToIdentificationEkycFrontLivenessConfirmDirections(EkycInfo ekycInfo, UserIdentificationInfo info) {
        this.ekycInfo = ekycInfo;
        this.info = info;
        // The action id is fixed from resources and is the same for every instance.
        this.actionId = R.id.toIdentificationEkycFrontLivenessConfirmFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Bundle write is chosen by the declared class, not by the runtime value. Parcelable
        // is tried first and then Serializable, and if EkycInfo is neither, every call throws.
        if (Parcelable.class.isAssignableFrom(EkycInfo.class)) {
            bundle.putParcelable("ekycInfo", this.ekycInfo);
        } else if (Serializable.class.isAssignableFrom(EkycInfo.class)) {
            // The cast through Object lets the compiler accept a cast to Serializable, and it runs
            // only after the class check above has passed.
            bundle.putSerializable("ekycInfo", (Serializable) (Object) this.ekycInfo);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(EkycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The same choice is made for the second payload under the key "info", with its own
        // exception if neither interface applies.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationEkycFrontLivenessConfirmDirections)) {
            return false;
        }
        ToIdentificationEkycFrontLivenessConfirmDirections toIdentificationEkycFrontLivenessConfirmDirections = (ToIdentificationEkycFrontLivenessConfirmDirections) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on this
        // instance's field.
        return Intrinsics.areEqual(this.ekycInfo, toIdentificationEkycFrontLivenessConfirmDirections.ekycInfo) && Intrinsics.areEqual(this.info, toIdentificationEkycFrontLivenessConfirmDirections.info);
    }

    public int hashCode() {
        // Both fields must be non-null here or this throws NullPointerException. The value is
        // ekycInfo's hash times 31 plus info's hash, so swapping the two hashes changes the
        // result.
        return (this.ekycInfo.hashCode() * 31) + this.info.hashCode();
    }

    public String toString() {
        // The printed prefix names the destination fragment, not this class.
        StringBuilder sb = new StringBuilder("ToIdentificationEkycFrontLivenessConfirmFragment(ekycInfo=");
        sb.append(this.ekycInfo);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
