/*
 * NavDirections to the abroad document-select destination, carrying info, isFirstSubmit and
 * isFromEkyc under keys of the same names. IdentificationRejectRouter builds it for the FILE
 * reject type when the nationality is not Japan, passing isFromEkyc false. Only info needs the
 * Parcelable or Serializable check; the two flags are primitives.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class implementing the NavDirections interface.
 */
public final class ToIdentityVerificationDocumentSelectAbroadAction implements NavDirections {
  public final int actionId;

  public final UserIdentificationInfo info;

  public final boolean isFirstSubmit;

  public final boolean isFromEkyc;

  public ToIdentityVerificationDocumentSelectAbroadAction(UserIdentificationInfo info,
                                                          boolean isFirstSubmit,
                                                          boolean isFromEkyc) {
    this.info = info;
    this.isFirstSubmit = isFirstSubmit;
    this.isFromEkyc = isFromEkyc;
    this.actionId = R.id.toIdentityVerificationDocumentSelectAbroadFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The class decides the storage: Parcelable first, then Serializable, otherwise
    // UnsupportedOperationException.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    __result.putBoolean("isFirstSubmit", this.isFirstSubmit);
    // Both flags are always written, so the receiver can read them without defaults.
    __result.putBoolean("isFromEkyc", this.isFromEkyc);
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
    // getClass is compared above, so a domestic document-select action with equal values is never
    // equal to this one.
    ToIdentityVerificationDocumentSelectAbroadAction that = (ToIdentityVerificationDocumentSelectAbroadAction) object;
    if (!Intrinsics.areEqual(info, that.info)) {
      return false;
    }
    if (isFirstSubmit != that.isFirstSubmit) {
      return false;
    }
    if (isFromEkyc != that.isFromEkyc) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // info must be non-null. The flags are folded in order, so info hash 7 with (true, false)
    // gives (7*31+1)*31 = 6758, while (false, true) gives 7*31*31+1 = 6728.
    int result = info.hashCode();
    result = 31 * result + (isFirstSubmit ? 1 : 0);
    result = 31 * result + (isFromEkyc ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labeled with the abroad destination fragment name.
    return "ToIdentityVerificationDocumentSelectAbroadFragment(" +
        "info=" + info +
        ", isFirstSubmit=" + isFirstSubmit +
        ", isFromEkyc=" + isFromEkyc +
        ')';
  }
}
