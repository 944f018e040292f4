/*
 * Navigation direction to the reject destination, carrying an Identity, a reject type, info and
 * the first-submit flag. getArguments stores each object under its own key, choosing Parcelable or
 * Serializable from the declared type and throwing if neither applies. equals, hashCode and
 * toString are built from the four fields.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.ui.identification.top.view.IdentificationRejectFragmentType;

/**
 * Directions that help to navigate to the identification reject screen.
 */
public final class IdentificationRejectNavAction implements NavDirections {

  public final int actionId;

  public final Identity identity;

  public final IdentificationRejectFragmentType fragmentType;

  public final UserIdentificationInfo info;

  public final boolean isFirstSubmit;

  public IdentificationRejectNavAction(Identity identity,
      IdentificationRejectFragmentType fragmentType, UserIdentificationInfo info,
      boolean isFirstSubmit) {
    this.identity = identity;
    this.fragmentType = fragmentType;
    this.info = info;
    this.isFirstSubmit = isFirstSubmit;
    // The fixed action id is excluded from equality.
    this.actionId = R.id.toIdentificationRejectFragment;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // Identity is passed to putParcelable uncast, so it is Parcelable and this branch is used.
    if (Parcelable.class.isAssignableFrom(Identity.class)) {
      bundle.putParcelable("identity", this.identity);
    } else if (Serializable.class.isAssignableFrom(Identity.class)) {
      bundle.putSerializable("identity", (Serializable) (Object) this.identity);
    } else {
      throw new UnsupportedOperationException(Identity.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // fragmentType is passed to putSerializable uncast, so its type is Serializable. The
    // Parcelable test still runs first, so it is stored as a Parcelable if the type also
    // implements that.
    if (Parcelable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
      bundle.putParcelable("fragmentType", (Parcelable) (Object) this.fragmentType);
    } else if (Serializable.class.isAssignableFrom(IdentificationRejectFragmentType.class)) {
      bundle.putSerializable("fragmentType", this.fragmentType);
    } else {
      throw new UnsupportedOperationException(IdentificationRejectFragmentType.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      // Same Parcelable path as identity, and it holds even when info is null.
      bundle.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The key strings are the argument names the destination reads.
    bundle.putBoolean("isFirstSubmit", this.isFirstSubmit);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    IdentificationRejectNavAction that = (IdentificationRejectNavAction) object;
    if (identity != null ? !identity.equals(that.identity) : that.identity != null) {
      return false;
    }
    // fragmentType is compared by reference, which matches value comparison only for types with
    // one instance per value, such as enum constants.
    if (fragmentType != that.fragmentType) {
      return false;
    }
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (isFirstSubmit != that.isFirstSubmit) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Each field is folded in, then the result is multiplied by 31, and info counts as 0 when
    // null. For example, hashes 1, 2 and 3 with isFirstSubmit false give 31, then 1023, then
    // (1023+3)*31 = 31806, then 31806.
    int result = identity.hashCode() * 31;
    result = (fragmentType.hashCode() + result) * 31;
    result = (result + (info == null ? 0 : info.hashCode())) * 31;
    return result + (isFirstSubmit ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The printed name matches the action, followed by all four fields.
    sb.append("ToIdentificationRejectFragment(");
    sb.append("identity=" ).append(identity).append(", ");
    sb.append("fragmentType=" ).append(fragmentType).append(", ");
    sb.append("info=" ).append(info).append(", ");
    sb.append("isFirstSubmit=" ).append(isFirstSubmit);
    sb.append(")");
    return sb.toString();
  }
}
