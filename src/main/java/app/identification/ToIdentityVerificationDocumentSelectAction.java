/*
 * NavDirections to the document-select destination used for Japanese nationality. It has the same
 * fields and Bundle keys as the abroad variant but a different action id.
 * IdentificationRejectRouter builds it for the FILE reject type with isFromEkyc false. Equality is
 * per class, so it never equals an abroad action holding the same values.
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
public final class ToIdentityVerificationDocumentSelectAction implements NavDirections {
  public final int actionId;

  public final UserIdentificationInfo info;

  public final boolean isFirstSubmit;

  public final boolean isFromEkyc;

  public ToIdentityVerificationDocumentSelectAction(UserIdentificationInfo info,
                                                    boolean isFirstSubmit, boolean isFromEkyc) {
    this.info = info;
    this.isFirstSubmit = isFirstSubmit;
    this.isFromEkyc = isFromEkyc;
    this.actionId = R.id.toIdentityVerificationDocumentSelectFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // Storage for info is chosen by its declared class, with Parcelable taking priority over
    // Serializable.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      __result.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The flags are written unconditionally as primitive booleans.
    __result.putBoolean("isFirstSubmit", this.isFirstSubmit);
    __result.putBoolean("isFromEkyc", this.isFromEkyc);
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    // getClass is used rather than instanceof, so only an exact class match can be equal.
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ToIdentityVerificationDocumentSelectAction that = (ToIdentityVerificationDocumentSelectAction) object;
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
    // Uses the same formula as the abroad action, so equal-valued instances of the two classes
    // share a hash but stay unequal. info must be non-null.
    int result = info.hashCode();
    result = 31 * result + (isFirstSubmit ? 1 : 0);
    result = 31 * result + (isFromEkyc ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Labeled with the destination fragment name; it does not say whether the user came from eKYC
    // beyond the flag value.
    return "ToIdentityVerificationDocumentSelectFragment(" +
        "info=" + info +
        ", isFirstSubmit=" + isFirstSubmit +
        ", isFromEkyc=" + isFromEkyc +
        ')';
  }
}
