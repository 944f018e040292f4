/*
 * Describes a navigation action to a reject destination that carries an identity, a reject-screen
 * type, the user's identification info and a first-submit flag. getArguments writes all four into
 * a new Bundle, choosing Parcelable or Serializable storage for each object by its declared type
 * and storing the flag directly. equals and hashCode cover all four fields, with info allowed to
 * be null.
 */
package identification6;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import androidx.navigation.NavDirections;

public final class ToIdentificationRejectFragmentDirections implements NavDirections {
    public final Identity identity;

    /**
     * Compared with == in equals, so two directions match only when they hold the same
     * fragmentType instance.
     */
    public final IdentificationRejectFragmentType fragmentType;

    /**
     * May be null: hashCode maps null to 0, and equals uses areEqual.
     */
    public final UserIdentificationInfo info;

    public final boolean isFirstSubmit;

    public final int actionId = R.id.toIdentificationRejectFragment;

    public ToIdentificationRejectFragmentDirections(Identity identity, IdentificationRejectFragmentType identificationRejectFragmentType, UserIdentificationInfo userIdentificationInfo, boolean isFirstSubmit) {
        this.identity = identity;
        this.fragmentType = identificationRejectFragmentType;
        this.info = userIdentificationInfo;
        this.isFirstSubmit = isFirstSubmit;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The values go in a fixed order: identity, fragmentType, info, then the flag. A type that
        // cannot be stored stops the build at its own step.
        if (Parcelable.class.isAssignableFrom(Identity.class)) {
            bundle.putParcelable("identity", this.identity);
        } else if (Serializable.class.isAssignableFrom(Identity.class)) {
            bundle.putSerializable("identity", (Serializable) (Object) this.identity);
        } else {
            throw new UnsupportedOperationException(Identity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
            // The cast through Object only lets this branch compile; which branch runs depends on
            // the type's interfaces.
            bundle.putParcelable("fragmentType", (Parcelable) (Object) this.fragmentType);
        } else if (Serializable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
            // No cast is needed here, since the declared type is already accepted as Serializable.
            bundle.putSerializable("fragmentType", this.fragmentType);
        } else {
            throw new UnsupportedOperationException(IdentificationRejectFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A primitive boolean needs no storability check. It is always written, so readers can
        // test for the key's presence.
        bundle.putBoolean("isFirstSubmit", this.isFirstSubmit);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationRejectFragmentDirections)) {
            return false;
        }
        ToIdentificationRejectFragmentDirections toIdentificationRejectFragmentDirections = (ToIdentificationRejectFragmentDirections) obj;
        // identity and info are compared by value, while fragmentType is compared by reference.
        return Intrinsics.areEqual(this.identity, toIdentificationRejectFragmentDirections.identity) && this.fragmentType == toIdentificationRejectFragmentDirections.fragmentType && Intrinsics.areEqual(this.info, toIdentificationRejectFragmentDirections.info) && this.isFirstSubmit == toIdentificationRejectFragmentDirections.isFirstSubmit;
    }

    @Override
    public int hashCode() {
        // identity and fragmentType are dereferenced, so both must be non-null.
        int hashCode = ((this.identity.hashCode() * 31) + this.fragmentType.hashCode()) * 31;
        UserIdentificationInfo userIdentificationInfo = this.info;
        // For example, an identity hash of 1, a fragmentType hash of 2, a null info and
        // isFirstSubmit true give ((1*31+2)*31+0)*31+1 = 31714.
        return ((hashCode + (userIdentificationInfo == null ? 0 : userIdentificationInfo.hashCode())) * 31) + (this.isFirstSubmit ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ToIdentificationRejectFragment(identity=" + this.identity + ", fragmentType=" + this.fragmentType + ", info=" + this.info + ", isFirstSubmit=" + this.isFirstSubmit + ")";
    }
}
