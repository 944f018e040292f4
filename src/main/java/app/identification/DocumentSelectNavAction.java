/*
 * Navigation direction to the domestic document selection destination, holding info and two flags.
 * getArguments writes them into a Bundle keyed by name, and the value methods compare, hash and
 * print those same three fields but not the fixed action id.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

/**
 * Directions that help to navigate to the document selection screen.
 */
public final class DocumentSelectNavAction implements NavDirections {

  public final int actionId;

  public final UserIdentificationInfo info;

  public final boolean isFirstSubmit;

  public final boolean isFromEkyc;

  public DocumentSelectNavAction(UserIdentificationInfo info, boolean isFirstSubmit,
      boolean isFromEkyc) {
    this.info = info;
    this.isFirstSubmit = isFirstSubmit;
    this.isFromEkyc = isFromEkyc;
    // The id is fixed per class, so two instances differ only by their fields.
    this.actionId = R.id.toIdentityVerificationDocumentSelectFragment;
  }

  @Override
  public int getActionId() {
    return this.actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle bundle = new Bundle();
    // info is passed to putParcelable uncast, which only compiles because UserIdentificationInfo
    // is Parcelable, so this branch is taken even when info is null.
    if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putParcelable("info", this.info);
    } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
      bundle.putSerializable("info", (Serializable) (Object) this.info);
    } else {
      throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() +
          " must implement Parcelable or Serializable or must be an Enum.");
    }
    // These key names are what the destination reads back, so renaming one here breaks that
    // lookup.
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
    DocumentSelectNavAction that = (DocumentSelectNavAction) object;
    // A null info equals only another null info.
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
    // A null info counts as 0. For example, null info with both flags true gives ((0*31)+1)*31+1 =
    // 32.
    int result = (info != null ? info.hashCode() : 0) * 31;
    result = (result + (isFirstSubmit ? 1 : 0)) * 31;
    return result + (isFromEkyc ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ToIdentityVerificationDocumentSelectFragment(");
    sb.append("info=" ).append(info).append(", ");
    sb.append("isFirstSubmit=" ).append(isFirstSubmit).append(", ");
    sb.append("isFromEkyc=" ).append(isFromEkyc);
    sb.append(")");
    return sb.toString();
  }
}
