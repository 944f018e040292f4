/*
 * Describes the navigation action into the additional-document screen. It carries the four
 * arguments, reports a fixed action id, and writes the arguments into a Bundle under the keys
 * fragmentType, kycInfo, isFirstSubmit and isCurrentAddress.
 * IdentificationKycAdditionalDocumentFragmentArgs.fromBundle reads those keys back. Each object is
 * stored as Parcelable if its class implements it, otherwise as Serializable, otherwise
 * getArguments throws.
 */
package kycdocument;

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
    /**
     * Fixed to R.id.toIdentificationKycAdditionalDocumentFragment by the constructor rather than
     * passed in.
     */
    public final int actionId;

    public ToIdentificationKycAdditionalDocumentFragment(IdentificationKycAdditionalDocumentFragmentType fragmentType,
                KycInfo kycInfo,
                boolean isFirstSubmit,
                boolean isCurrentAddress) {
        this.fragmentType = fragmentType;
        this.kycInfo = kycInfo;
        this.isFirstSubmit = isFirstSubmit;
        this.isCurrentAddress = isCurrentAddress;
        this.actionId = R.id.toIdentificationKycAdditionalDocumentFragment;
    }

    @Override public int getActionId() {
        return actionId;
    }

    @Override public Bundle getArguments() {
        // A new Bundle is built on every call, so adding or removing keys in the result does not
        // affect this object.
        Bundle bundle = new Bundle();
        // Parcelable is tried first, so a class implementing both interfaces goes in with
        // putParcelable; fromBundle's untyped get reads either form.
        if (Parcelable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
            bundle.putParcelable("fragmentType", (Parcelable) (Object) fragmentType);
        } else if (Serializable.class.isAssignableFrom(IdentificationKycAdditionalDocumentFragmentType.class)) {
            bundle.putSerializable("fragmentType", fragmentType);
        } else {
            // The test is on the class, not the value, so for a given build this branch either
            // never or always throws.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationKycAdditionalDocumentFragmentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(KycInfo.class)) {
            bundle.putParcelable("kycInfo", kycInfo);
        } else if (Serializable.class.isAssignableFrom(KycInfo.class)) {
            bundle.putSerializable("kycInfo", (Serializable) (Object) kycInfo);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // Both flags are always written, so fromBundle's presence checks for these keys pass for
        // any Bundle built here.
        bundle.putBoolean("isFirstSubmit", isFirstSubmit);
        bundle.putBoolean("isCurrentAddress", isCurrentAddress);
        return bundle;
    }

    /**
     * actionId is left out because the constructor gives every instance the same id.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToIdentificationKycAdditionalDocumentFragment)) return false;
        ToIdentificationKycAdditionalDocumentFragment that = (ToIdentificationKycAdditionalDocumentFragment) o;
        // Reference comparison, the same rule the Args class uses for this field.
        if (fragmentType != that.fragmentType) return false;
        if (!Intrinsics.areEqual(kycInfo, that.kycInfo)) return false;
        if (isFirstSubmit != that.isFirstSubmit) return false;
        if (isCurrentAddress != that.isCurrentAddress) return false;
        return true;
    }

    @Override public int hashCode() {
        int result = 0;
        // Needs non-null fragmentType and kycInfo. With both flags false, the last two steps add
        // 0, so the result is 961 × (31 × fragmentType's hash + kycInfo's hash).
        result = 31 * result + fragmentType.hashCode();
        result = 31 * result + kycInfo.hashCode();
        result = 31 * result + (isFirstSubmit ? 1 : 0);
        result = 31 * result + (isCurrentAddress ? 1 : 0);
        return result;
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToIdentificationKycAdditionalDocumentFragment(");
        sb.append("fragmentType=").append(fragmentType).append(", ");
        sb.append("kycInfo=").append(kycInfo).append(", ");
        sb.append("isFirstSubmit=").append(isFirstSubmit).append(", ");
        sb.append("isCurrentAddress=").append(isCurrentAddress).append(')');
        return sb.toString();
    }
}
