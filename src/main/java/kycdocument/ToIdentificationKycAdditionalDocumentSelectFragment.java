/*
 * Describes the navigation action into the document-select screen. It carries only a KycInfo,
 * which getArguments stores under the key kycInfo: as Parcelable when KycInfo implements it,
 * otherwise as Serializable, otherwise it throws. Equality and hashing depend on kycInfo alone;
 * actionId is fixed by the constructor and left out of both.
 */
package kycdocument;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.KycInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationKycAdditionalDocumentSelectFragment implements NavDirections {
    public final KycInfo kycInfo;
    public final int actionId;

    public ToIdentificationKycAdditionalDocumentSelectFragment(KycInfo kycInfo) {
        this.kycInfo = kycInfo;
        this.actionId = R.id.toIdentificationKycAdditionalDocumentSelectFragment;
    }

    @Override public int getActionId() {
        return actionId;
    }

    @Override public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Both branch tests look at KycInfo's class, not at the value, so every instance takes the
        // same branch.
        if (Parcelable.class.isAssignableFrom(KycInfo.class)) {
            bundle.putParcelable("kycInfo", kycInfo);
        } else if (Serializable.class.isAssignableFrom(KycInfo.class)) {
            bundle.putSerializable("kycInfo", (Serializable) (Object) kycInfo);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(KycInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return bundle;
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ToIdentificationKycAdditionalDocumentSelectFragment)) return false;
        ToIdentificationKycAdditionalDocumentSelectFragment that = (ToIdentificationKycAdditionalDocumentSelectFragment) o;
        if (!Intrinsics.areEqual(kycInfo, that.kycInfo)) return false;
        return true;
    }

    @Override public int hashCode() {
        // Delegates straight to kycInfo, so a null kycInfo makes hashing throw even though equals
        // handles null through Intrinsics.areEqual.
        return kycInfo.hashCode();
    }

    @Override public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToIdentificationKycAdditionalDocumentSelectFragment(");
        sb.append("kycInfo=").append(kycInfo).append(')');
        return sb.toString();
    }
}
