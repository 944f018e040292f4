/*
 * NavDirections for the agreement document list destination, carrying one IdentityStatus under the
 * key identityStatus. getArguments stores it as Parcelable or Serializable, chosen by its declared
 * class at runtime. If the class is neither, getArguments throws UnsupportedOperationException.
 */
package app.identification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus;
import kotlin.jvm.internal.Intrinsics;

/**
 * A class implementing the NavDirections interface.
 */
public final class ToAgreementDocumentListAction implements NavDirections {
  public final int actionId;

  public final IdentityStatus identityStatus;

  public ToAgreementDocumentListAction(IdentityStatus identityStatus) {
    this.identityStatus = identityStatus;
    this.actionId = R.id.toAgreementDocumentListFragment;
  }

  @Override
  public int getActionId() {
    return actionId;
  }

  @Override
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    // The test is on the class, not the instance, so every call takes the same branch. Parcelable
    // wins when the class implements both.
    if (Parcelable.class.isAssignableFrom(IdentityStatus.class)) {
      __result.putParcelable("identityStatus", this.identityStatus);
    } else if (Serializable.class.isAssignableFrom(IdentityStatus.class)) {
      __result.putSerializable("identityStatus", (Serializable) (Object) this.identityStatus);
    } else {
      // Java enums are always Serializable and take the branch above, so only classes implementing
      // neither interface reach this throw.
      throw new UnsupportedOperationException(IdentityStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }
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
    ToAgreementDocumentListAction that = (ToAgreementDocumentListAction) object;
    // Null-safe comparison, so two actions with null status are equal.
    if (!Intrinsics.areEqual(identityStatus, that.identityStatus)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Throws NullPointerException if identityStatus is null, since the constructor does not check
    // it.
    int result = identityStatus.hashCode();
    return result;
  }

  @Override
  public String toString() {
    // Named after the destination fragment rather than this class.
    return "ToAgreementDocumentListFragment(" +
        "identityStatus=" + identityStatus +
        ')';
  }
}
