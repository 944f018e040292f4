/*
 * Navigation-component directions for the front liveness step. It carries an EkycInfo and a
 * UserIdentificationInfo under a fixed action id and packs both into a Bundle when arguments are
 * requested. It also provides value-style equals, hashCode and toString.
 */
package app.identification.kyc;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;

public final class ToFrontLivenessDirections implements NavDirections {
    public final EkycInfo ekycInfo;
    public final UserIdentificationInfo info;
    public final int actionId;

    public ToFrontLivenessDirections(EkycInfo ekycInfo, UserIdentificationInfo info) {
        this.ekycInfo = ekycInfo;
        this.info = info;
        // The action id is the same for every instance; only the two arguments vary.
        actionId = R.id.toIdentificationEkycFrontLivenessFragment;
    }

    @Override
    public int getActionId() {
        return actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The type checks look at the declared classes, so every call takes the same branch;
        // Parcelable wins when a class implements both interfaces.
        if (android.os.Parcelable.class.isAssignableFrom(EkycInfo.class)) {
            // The destination must read the same keys, ekycInfo and info, to get these values
            // back.
            __result.putParcelable("ekycInfo", (android.os.Parcelable) this.ekycInfo);
        } else if (java.io.Serializable.class.isAssignableFrom(EkycInfo.class)) {
            __result.putSerializable("ekycInfo", (java.io.Serializable) (Object) this.ekycInfo);
        } else {
            // Reached only when EkycInfo implements neither interface, so building the arguments
            // fails at navigation time.
            throw new UnsupportedOperationException(EkycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (android.os.Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            __result.putParcelable("info", (android.os.Parcelable) this.info);
        } else if (java.io.Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            __result.putSerializable("info", (java.io.Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return __result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        ToFrontLivenessDirections that = (ToFrontLivenessDirections) o;
        // Null-safe per field: two null ekycInfo values count as equal.
        if (ekycInfo != null ? !ekycInfo.equals(that.ekycInfo) : that.ekycInfo != null) {
            return false;
        }
        if (info != null ? !info.equals(that.info) : that.info != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this dereferences both fields, so both must be non-null. Example: field
        // hashes 2 and 5 give 31*2 + 5 = 67.
        int result = ekycInfo.hashCode();
        result = 31 * result + info.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ToIdentificationEkycFrontLivenessFragment(" +
                "ekycInfo=" + ekycInfo +
                ", info=" + info +
                ")";
    }
}
