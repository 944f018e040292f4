/*
 * NavDirections to the basic-info input destination. It bundles the user's identification info,
 * identity and first-submit flag under the keys info, identity and isFirstSubmit.
 * IdentificationRejectRouter builds it for the INFO reject type. Each object argument is stored as
 * Parcelable or Serializable according to its declared class; if neither applies, getArguments
 * throws UnsupportedOperationException.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.attributes.Identity;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class implementing the NavDirections interface.
 */
public final class ToIdentificationBasicInfoAction implements NavDirections {
  public final int actionId;

  public final UserIdentificationInfo info;

  public final Identity identity;

  public final boolean isFirstSubmit;

  public ToIdentificationBasicInfoAction(UserIdentificationInfo info, Identity identity,
                                         boolean isFirstSubmit) {
    this.info = info;
    this.identity = identity;
    this.isFirstSubmit = isFirstSubmit;
    this.actionId = R.id.toIdentificationBasicInfoFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Parcelable is checked first, so a class implementing both is stored as Parcelable and must
    // be read back that way.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // Identity goes through the same class-based choice independently of info, so the two may use
    // different storage.
    if (Parcelable.class.isAssignableFrom(Identity.class)) {
      __result.putParcelable("identity", this.identity);
    } else if (Serializable.class.isAssignableFrom(Identity.class)) {
      __result.putSerializable("identity", (Serializable) (Object) this.identity);
    } else {
      throw new UnsupportedOperationException(Identity.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The flag is a primitive and is stored directly, with no type check.
    __result.putBoolean("isFirstSubmit", this.isFirstSubmit);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToIdentificationBasicInfoAction that = (ToIdentificationBasicInfoAction) object;
    // Equality needs all three fields to match. The object fields are compared null-safely.
    if (!Intrinsics.areEqual(info, that.info)) {
      return false;
    }
    if (!Intrinsics.areEqual(identity, that.identity)) {
      return false;
    }
    if (isFirstSubmit != that.isFirstSubmit) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // info and identity must be non-null here. For example, info hash 10, identity hash 3 and true
    // give (10*31+3)*31+1 = 9704.
    int result = info.hashCode();
    result = 31 * result + identity.hashCode();
    result = 31 * result + (isFirstSubmit ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Lists all three arguments, labeled with the destination fragment name.
    return "ToIdentificationBasicInfoFragment(" +
        "info=" + info +
        ", identity=" + identity +
        ", isFirstSubmit=" + isFirstSubmit +
        ')';
  }
}
