/*
 * Navigation directions to the additional document step. The constructor fixes the action id from
 * a resource, and getArguments packs the fragment type, the KycInfo and two flags into a new
 * Bundle, choosing Parcelable or Serializable storage by runtime type checks. The class is an
 * immutable value holder with field-by-field equality.
 */
package app.ralrofen;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;
import jp.torreza.android.ui.identification.verificationdocument.kyc.step3.view.IdentificationKycAdditionalDocumentFragmentType;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationKycAdditionalDocumentFragment implements NavDirections {

  public final IdentificationKycAdditionalDocumentFragmentType fragmentType;
  public final KycInfo kycInfo;
  public final boolean isFirstSubmit;
  public final boolean isCurrentAddress;
  public final int actionId;

  public ToIdentificationKycAdditionalDocumentFragment(IdentificationKycAdditionalDocumentFragmentType fragmentType, KycInfo kycInfo, boolean isFirstSubmit, boolean isCurrentAddress) {
    this.fragmentType = fragmentType;
    this.kycInfo = kycInfo;
    this.isFirstSubmit = isFirstSubmit;
    this.isCurrentAddress = isCurrentAddress;
    // Every instance carries the same action id, so instances differ only in their four arguments.
    this.actionId = R.id.toIdentificationKycAdditionalDocumentFragment;
  }

  // 遷移アクションのID
  @Override
  public int getActionId() {
    return this.actionId;
  }

  // 遷移先へ渡す引数
  @Override
  public Bundle getArguments() {
    // A new Bundle is built on every call, so changing a returned Bundle does not affect this
    // object.
    Bundle result = new Bundle();
    // Parcelable is tried first and Serializable second. A type that is neither throws
    // UnsupportedOperationException, and no Bundle is returned.
    if (Parcelable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
      // The cast goes through Object because the declared field type is not Parcelable at compile
      // time.
      result.putParcelable("fragmentType", (Parcelable)(Object)this.fragmentType);
    } else {
      if (!Serializable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
        throw new UnsupportedOperationException(IdentificationKycAdditionalDocumentFragmentType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      result.putSerializable("fragmentType", this.fragmentType);
    }

    // KycInfo goes through the same Parcelable-then-Serializable choice, and the deserializing
    // side reads it back under the same "kycInfo" key.
    if (Parcelable.class.isAssignableFrom(KycInfo.class)) {
      result.putParcelable("kycInfo", this.kycInfo);
    } else {
      if (!Serializable.class.isAssignableFrom(KycInfo.class)) {
        throw new UnsupportedOperationException(KycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }

      result.putSerializable("kycInfo", (Serializable)(Object)this.kycInfo);
    }

    // The key names must match what IdentificationRalroFenFragmentArgs reads. Renaming one side
    // breaks deserialization.
    result.putBoolean("isFirstSubmit", this.isFirstSubmit);
    result.putBoolean("isCurrentAddress", this.isCurrentAddress);
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof ToIdentificationKycAdditionalDocumentFragment) {
        ToIdentificationKycAdditionalDocumentFragment other = (ToIdentificationKycAdditionalDocumentFragment)obj;
        // fragmentType is compared by reference with ==, while kycInfo is compared with the
        // null-tolerant Intrinsics.areEqual.
        if (this.fragmentType == other.fragmentType) {
          if (Intrinsics.areEqual(this.kycInfo, other.kycInfo)) {
            if (this.isFirstSubmit == other.isFirstSubmit) {
              if (this.isCurrentAddress == other.isCurrentAddress) {
                return true;
              }
              return false;
            }

            return false;
          }

          return false;
        }

        return false;
      }

      return false;
    } else {
      return true;
    }
  }

  @Override
  public int hashCode() {
    // For example, a fragmentType hash of 1 and a kycInfo hash of 2 with both flags true give
    // (1*31+2)*31 = 1023, then (1023+1)*31 = 31744, then 31744+1 = 31745.
    int result = (this.fragmentType.hashCode() * 31 + this.kycInfo.hashCode()) * 31;
    result = (result + (this.isFirstSubmit ? 1 : 0)) * 31;
    return result + (this.isCurrentAddress ? 1 : 0);
  }

  @Override
  public String toString() {
    // Produces text such as "ToIdentificationKycAdditionalDocumentFragment(fragmentType=…,
    // kycInfo=…, isFirstSubmit=…, isCurrentAddress=…)". The action id is left out of the text.
    StringBuilder builder = new StringBuilder("ToIdentificationKycAdditionalDocumentFragment(fragmentType=");
    builder.append(this.fragmentType).append(", kycInfo=");
    builder.append(this.kycInfo).append(", isFirstSubmit=").append(this.isFirstSubmit).append(", isCurrentAddress=");
    return builder.append(this.isCurrentAddress).append(')').toString();
  }
}
