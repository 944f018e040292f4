/*
 * Navigation direction that carries the eKYC and identification values to the action
 * R.id.toIdentificationEkycThicknessFragment. getArguments writes each value into a new Bundle
 * under "ekycInfo" and "info", choosing Parcelable or Serializable storage from the declared
 * class. equals, hashCode and toString cover only the two values, not the action id.
 */
package ekyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycThicknessFragment implements NavDirections {
    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo info;
    public final int actionId;

    public ToIdentificationEkycThicknessFragment(EkycInfo ekycInfo, UserIdentificationInfo info) {

        this.ekycInfo = ekycInfo;
        this.info = info;
        // Fixed for the class, so every instance reports the same action. Only the arguments
        // differ between instances.
        this.actionId = R.id.toIdentificationEkycThicknessFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The branch depends on the declared class, not the runtime object, so every call picks
        // the same storage, and Parcelable wins if a class implements both.
        if (Parcelable.class.isAssignableFrom(EkycInfo.class)) {
            bundle.putParcelable("ekycInfo", this.ekycInfo);
        } else {
            // A type with neither interface cannot be stored in a Bundle, so getArguments throws
            // UnsupportedOperationException rather than returning a bundle without the value.
            if (!Serializable.class.isAssignableFrom(EkycInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(EkycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            // This is reached only after the check above passed. The cast goes through Object so
            // it compiles regardless of EkycInfo's declared supertypes.
            bundle.putSerializable("ekycInfo", (Serializable) (Object) this.ekycInfo);
        }

        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else {
            if (!Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("info", (Serializable) (Object) this.info);
        }

        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToIdentificationEkycThicknessFragment)) {
            return false;
        } else {
            ToIdentificationEkycThicknessFragment directions = (ToIdentificationEkycThicknessFragment) other;
            if (!Intrinsics.areEqual(this.ekycInfo, directions.ekycInfo)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.info, directions.info);
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: an ekycInfo hash of 2 and an info hash of 5 give 2 * 31 + 5 = 67. Leaving
        // actionId out matches equals, which also ignores it.
        int hash = this.ekycInfo.hashCode();
        return hash * 31 + this.info.hashCode();
    }

    @Override
    public String toString() {
        return "ToIdentificationEkycThicknessFragment(ekycInfo=" + this.ekycInfo + ", info=" + this.info + ')';
    }
}
