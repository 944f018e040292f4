/*
 * Carries the arguments for moving to the abroad document selection destination as a navigation
 * direction. The constructor fixes the action id, and getArguments packs info and the two flags
 * into a Bundle under fixed keys. equals, hashCode and toString work from those three values and
 * leave out the constant action id.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * Directions that help to navigate to the document selection screen for users abroad.
 */
public final class AbroadDocumentSelectNavAction implements NavDirections {

  public final int actionId;

  public final UserIdentificationInfo info;

  public final boolean isFirstSubmit;

  public final boolean isFromEkyc;

  public AbroadDocumentSelectNavAction(UserIdentificationInfo info, boolean isFirstSubmit,
      boolean isFromEkyc) {
    this.info = info;
    this.isFirstSubmit = isFirstSubmit;
    this.isFromEkyc = isFromEkyc;
    // Every instance gets the same action id, so it plays no part in equals or hashCode.
    this.actionId = R.id.toIdentityVerificationDocumentSelectAbroadFragment;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // info goes to putParcelable with no cast, so UserIdentificationInfo is Parcelable at compile
    // time and this branch is the one taken. The test reads the class, not the instance, so a null
    // info takes it too.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      // The cast goes through Object so the compiler accepts it for a type it cannot prove
      // Serializable.
      bundle.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // The destination receives this bundle as its arguments, so these keys must match the names it
    // reads.
    bundle.putBoolean("isFirstSubmit", this.isFirstSubmit);
    bundle.putBoolean("isFromEkyc", this.isFromEkyc);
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
    AbroadDocumentSelectNavAction that = (AbroadDocumentSelectNavAction) object;
    if (info != null ? !info.equals(that.info) : that.info != null) {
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
    // The info hash is multiplied by 31, then each flag is added as 1 or 0. For example, info hash
    // 2 with isFirstSubmit true and isFromEkyc false gives ((2*31)+1)*31+0 = 1953.
    int result = info.hashCode() * 31;
    result = (result + (isFirstSubmit ? 1 : 0)) * 31;
    return result + (isFromEkyc ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ToIdentityVerificationDocumentSelectAbroadFragment(");
    sb.append("info=" ).append(info).append(", ");
    sb.append("isFirstSubmit=" ).append(isFirstSubmit).append(", ");
    sb.append("isFromEkyc=" ).append(isFromEkyc);
    sb.append(")");
    return sb.toString();
  }
}
