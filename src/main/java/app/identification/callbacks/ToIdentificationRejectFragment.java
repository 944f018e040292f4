/*
 * Navigation direction for the identification reject screen, carrying an identity, a
 * reject-fragment type, optional user identification info and a first-submit flag. getArguments
 * writes the three object values under "identity", "fragmentType" and "info". Each uses
 * putParcelable or putSerializable according to its declared class, or throws
 * UnsupportedOperationException when the class is neither. The boolean is written with putBoolean
 * under "isFirstSubmit". equals and hashCode cover all four values but not the action id, which is
 * the same for every instance.
 */
package app.identification.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationRejectFragment implements androidx.navigation.NavDirections {
    public ToIdentificationRejectFragment(
    Identity identity,
    IdentificationRejectFragmentType fragmentType,
    UserIdentificationInfo info,
    boolean isFirstSubmit) {
        this.identity = identity;
        this.fragmentType = fragmentType;
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        // The action id is fixed here, so instances differ only in their four arguments.
        this.actionId = R.id.toIdentificationRejectFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Each value picks its Bundle method from its declared class, and the outcome is the same
        // on every call.
        if (Parcelable.class.isAssignableFrom(Identity.class)) {
            result.putParcelable("identity", (Parcelable) this.identity);
        } else if (Serializable.class.isAssignableFrom(Identity.class)) {
            result.putSerializable("identity", (Serializable) (Object) this.identity);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(Identity.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
            result.putParcelable("fragmentType", (Parcelable) (Object) this.fragmentType);
        } else if (Serializable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
            result.putSerializable("fragmentType", (Serializable) this.fragmentType);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationRejectFragmentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // info may be null, for example when IdentificationViewPresenter navigates here; a null
        // info is stored under "info" as a null value.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            result.putParcelable("info", (Parcelable) this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            result.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // The flag is a primitive, so it needs no Parcelable or Serializable check.
        result.putBoolean("isFirstSubmit", this.isFirstSubmit);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToIdentificationRejectFragment)) return false;
        ToIdentificationRejectFragment
        action = (ToIdentificationRejectFragment) other;
        if (!Intrinsics.areEqual(this.identity, action.identity)) return false;
        // fragmentType is compared by reference, so equality needs the same instance, unlike the
        // areEqual comparisons used for identity and info.
        if (this.fragmentType != action.fragmentType) return false;
        if (!Intrinsics.areEqual(this.info, action.info)) return false;
        return this.isFirstSubmit == action.isFirstSubmit;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // identity and fragmentType are dereferenced, so they must be non-null, while a null info
        // adds 0.
        int result = this.identity.hashCode();
        result = 31 * result + this.fragmentType.hashCode();
        result = 31 * result + (this.info == null ? 0 : this.info.hashCode());
        // The flag adds 1 when true and 0 when false. For example, two directions differing only
        // in isFirstSubmit have hashes that differ by exactly 1.
        result = 31 * result + (this.isFirstSubmit ? 1 : 0);
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Lists all four values, with a null info shown as "null".
        return "ToIdentificationRejectFragment(identity=" + this.identity + ", fragmentType=" + this.fragmentType + ", info=" + this.info + ", isFirstSubmit=" + this.isFirstSubmit + ')';
    }

    public final Identity identity;

    public final IdentificationRejectFragmentType fragmentType;

    public final UserIdentificationInfo info;

    public final boolean isFirstSubmit;

    /**
     * Holds R.id.toIdentificationRejectFragment for every instance.
     */
    public final int actionId;
}
