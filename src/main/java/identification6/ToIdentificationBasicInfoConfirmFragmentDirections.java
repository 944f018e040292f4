/*
 * Describes a navigation action to a basic-info confirmation destination that carries basicInfo
 * and additionalInfo. getArguments stores them under keys named after the fields, choosing
 * Parcelable or Serializable storage by each declared type. additionalInfo is handled as nullable
 * in hashCode, while basicInfo must be non-null.
 */
package identification6;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import androidx.navigation.NavDirections;

public final class ToIdentificationBasicInfoConfirmFragmentDirections implements NavDirections {
    public final BasicInfo basicInfo;

    /**
     * May be null: hashCode maps null to 0 and equals compares it with areEqual.
     */
    public final AdditionalInfo additionalInfo;

    /**
     * The same resource id for every instance, returned by getActionId.
     */
    public final int actionId = R.id.toIdentificationBasicInfoConfirmFragment;

    public ToIdentificationBasicInfoConfirmFragmentDirections(BasicInfo basicInfo, AdditionalInfo additionalInfo) {
        this.basicInfo = basicInfo;
        this.additionalInfo = additionalInfo;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // basicInfo is written before additionalInfo, so if basicInfo's type cannot be stored, the
        // exception fires before any key is added.
        if (Parcelable.class.isAssignableFrom(BasicInfo.class)) {
            bundle.putParcelable("basicInfo", this.basicInfo);
        } else if (Serializable.class.isAssignableFrom(BasicInfo.class)) {
            bundle.putSerializable("basicInfo", (Serializable) (Object) this.basicInfo);
        } else {
            throw new UnsupportedOperationException(BasicInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        if (Parcelable.class.isAssignableFrom(AdditionalInfo.class)) {
            bundle.putParcelable("additionalInfo", this.additionalInfo);
        } else if (Serializable.class.isAssignableFrom(AdditionalInfo.class)) {
            // The cast through Object only lets this branch compile. Which branch actually runs
            // depends on the interfaces the type implements.
            bundle.putSerializable("additionalInfo", (Serializable) (Object) this.additionalInfo);
        } else {
            throw new UnsupportedOperationException(AdditionalInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationBasicInfoConfirmFragmentDirections)) {
            return false;
        }
        ToIdentificationBasicInfoConfirmFragmentDirections toIdentificationBasicInfoConfirmFragmentDirections = (ToIdentificationBasicInfoConfirmFragmentDirections) obj;
        return Intrinsics.areEqual(this.basicInfo, toIdentificationBasicInfoConfirmFragmentDirections.basicInfo) && Intrinsics.areEqual(this.additionalInfo, toIdentificationBasicInfoConfirmFragmentDirections.additionalInfo);
    }

    @Override
    public int hashCode() {
        // For example, a basicInfo hash of 5 with a null additionalInfo gives 5*31 + 0 = 155.
        int hashCode = this.basicInfo.hashCode() * 31;
        AdditionalInfo additionalInfo = this.additionalInfo;
        return hashCode + (additionalInfo == null ? 0 : additionalInfo.hashCode());
    }

    @Override
    public String toString() {
        return "ToIdentificationBasicInfoConfirmFragment(basicInfo=" + this.basicInfo + ", additionalInfo=" + this.additionalInfo + ")";
    }
}
