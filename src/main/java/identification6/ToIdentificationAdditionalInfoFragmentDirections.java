/*
 * Describes a navigation action to an additional-info destination that carries the user's
 * identification info and identity. getActionId returns the fixed action resource id, and
 * getArguments packs both values into a new Bundle under "info" and "identity". equals and
 * hashCode give value equality over the two fields.
 */
package identification6;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import androidx.navigation.NavDirections;

public final class ToIdentificationAdditionalInfoFragmentDirections implements NavDirections {
    public final UserIdentificationInfo info;

    public final Identity identity;

    /**
     * Fixed for every instance, so all directions of this class navigate through the same action.
     */
    public final int actionId = R.id.toIdentificationAdditionalInfoFragment;

    public ToIdentificationAdditionalInfoFragmentDirections(UserIdentificationInfo userIdentificationInfo, Identity identity) {
        this.info = userIdentificationInfo;
        this.identity = identity;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Each value is stored through whichever interface its declared type implements, checking
        // Parcelable first. Because the types are fixed, the same branch runs on every call, and
        // the exception arm applies only if a type implements neither.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            // Going through Object lets the compiler accept the cast to Serializable even when the
            // declared type does not list that interface.
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(Identity.class)) {
            bundle.putParcelable("identity", this.identity);
        } else if (Serializable.class.isAssignableFrom(Identity.class)) {
            bundle.putSerializable("identity", (Serializable) (Object) this.identity);
        } else {
            throw new UnsupportedOperationException(Identity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A fresh Bundle is built on each call, so changes a caller makes to it never reach this
        // object.
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationAdditionalInfoFragmentDirections)) {
            return false;
        }
        ToIdentificationAdditionalInfoFragmentDirections toIdentificationAdditionalInfoFragmentDirections = (ToIdentificationAdditionalInfoFragmentDirections) obj;
        return Intrinsics.areEqual(this.info, toIdentificationAdditionalInfoFragmentDirections.info) && Intrinsics.areEqual(this.identity, toIdentificationAdditionalInfoFragmentDirections.identity);
    }

    @Override
    public int hashCode() {
        // Unlike equals, which compares with areEqual, this dereferences both fields, so both must
        // be non-null.
        return (this.info.hashCode() * 31) + this.identity.hashCode();
    }

    @Override
    public String toString() {
        return "ToIdentificationAdditionalInfoFragment(info=" + this.info + ", identity=" + this.identity + ")";
    }
}
