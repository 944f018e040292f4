/*
 * Navigation direction to the basic info destination, carrying info, an Identity and the
 * first-submit flag. getArguments turns them into a Bundle under fixed keys, and it throws
 * UnsupportedOperationException if either object type were neither Parcelable nor Serializable.
 * equals, hashCode and toString cover the three fields only.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * Directions that help to navigate to the identification basic info screen.
 */
public final class IdentificationBasicInfoNavAction implements NavDirections {

  public final int actionId;

  public final UserIdentificationInfo info;

  public final Identity identity;

  public final boolean isFirstSubmit;

  public IdentificationBasicInfoNavAction(UserIdentificationInfo info, Identity identity,
      boolean isFirstSubmit) {
    this.info = info;
    this.identity = identity;
    this.isFirstSubmit = isFirstSubmit;
    // The action id is constant, so it is left out of equals and hashCode.
    this.actionId = R.id.toIdentificationBasicInfoFragment;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // info goes to putParcelable uncast, so UserIdentificationInfo is Parcelable and this branch
    // is the one chosen.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Identity is likewise passed to putParcelable uncast, so it is Parcelable too. Both checks
    // run before the boolean is stored, so any throw leaves no bundle returned.
    if (Parcelable.class.isAssignableFrom(Identity.class)) {
      bundle.putParcelable("identity", this.identity);
    } else if (Serializable.class.isAssignableFrom(Identity.class)) {
      bundle.putSerializable("identity", (Serializable) (Object) this.identity);
    } else {
      throw new UnsupportedOperationException(Identity.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The destination gets this bundle as its arguments, so the keys must match what it reads.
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
    IdentificationBasicInfoNavAction that = (IdentificationBasicInfoNavAction) object;
    // Both object fields are compared null-safely, so two directions with null info and equal
    // identity are equal.
    if (info != null ? !info.equals(that.info) : that.info != null) {
      return false;
    }
    if (identity != null ? !identity.equals(that.identity) : that.identity != null) {
      return false;
    }
    if (isFirstSubmit != that.isFirstSubmit) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Null fields count as 0. For example, info hash 1, identity hash 2 and isFirstSubmit true
    // give 31, then (2+31)*31 = 1023, then 1024.
    int result = (info != null ? info.hashCode() : 0) * 31;
    result = ((identity != null ? identity.hashCode() : 0) + result) * 31;
    return result + (isFirstSubmit ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ToIdentificationBasicInfoFragment(");
    sb.append("info=" ).append(info).append(", ");
    sb.append("identity=" ).append(identity).append(", ");
    sb.append("isFirstSubmit=" ).append(isFirstSubmit);
    sb.append(")");
    return sb.toString();
  }
}
