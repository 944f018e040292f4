/*
 * Navigation directions for the action to the eKYC help destination, carrying one
 * UserIdentificationInfo under the Bundle key "info". The action id is fixed at construction. A
 * new Bundle is built on each getArguments call. Equality and hashing depend only on the payload.
 */
package ekyc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycHelpDirections implements NavDirections {

    public final int actionId;
    public final UserIdentificationInfo info;

    public ToIdentificationEkycHelpDirections(UserIdentificationInfo userIdentificationInfo) {
        this.info = userIdentificationInfo;
        this.actionId = R.id.toIdentificationEkycHelpFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is chosen first if the class implements both interfaces. If it implements
        // neither, getArguments always throws UnsupportedOperationException.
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
        // Any object of another type, including null, is unequal. Otherwise the payloads are
        // compared with areEqual, which accepts nulls.
        return !(obj instanceof ToIdentificationEkycHelpDirections)
                ? false
                : Intrinsics.areEqual(this.info, ((ToIdentificationEkycHelpDirections) obj).info);
    }

    public int hashCode() {
        // info must be non-null here or this throws NullPointerException.
        return this.info.hashCode();
    }

    public String toString() {
        return new StringBuilder("ToIdentificationEkycHelpFragment(info=").append(this.info).append(')').toString();
    }
}
