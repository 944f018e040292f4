/*
 * Navigation direction for the basic-info confirmation screen, carrying BasicInfo and an optional
 * AdditionalInfo under the fixed action id. getArguments packs each value under the key
 * "basicInfo" or "additionalInfo". It uses putParcelable when the declared class is Parcelable,
 * putSerializable when it is Serializable, and otherwise throws UnsupportedOperationException. The
 * keys must match the names the destination reads back. equals and hashCode cover the two values
 * but not the action id, which is the same for every instance.
 */
package app.identification.callbacks;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationBasicInfoConfirmFragment implements androidx.navigation.NavDirections {
    public ToIdentificationBasicInfoConfirmFragment(
    BasicInfo basicInfo,
    AdditionalInfo additionalInfo) {
        this.basicInfo = basicInfo;
        this.additionalInfo = additionalInfo;
        // The action id is fixed in the constructor, so two instances differ only in their
        // arguments.
        this.actionId = R.id.toIdentificationBasicInfoConfirmFragment;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int getActionId() {
        return this.actionId;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The choice between putParcelable and putSerializable depends on the declared class, not
        // the runtime value, so it is the same on every call.
        if (Parcelable.class.isAssignableFrom(BasicInfo.class)) {
            result.putParcelable("basicInfo", (Parcelable) this.basicInfo);
        } else if (Serializable.class.isAssignableFrom(BasicInfo.class)) {
            result.putSerializable("basicInfo", (Serializable) (Object) this.basicInfo);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(BasicInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(AdditionalInfo.class)) {
            // A null additionalInfo is still stored under its key, as a null value.
            result.putParcelable("additionalInfo", (Parcelable) this.additionalInfo);
        } else if (Serializable.class.isAssignableFrom(AdditionalInfo.class)) {
            result.putSerializable("additionalInfo", (Serializable) (Object) this.additionalInfo);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(AdditionalInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToIdentificationBasicInfoConfirmFragment)) return false;
        ToIdentificationBasicInfoConfirmFragment
        args = (ToIdentificationBasicInfoConfirmFragment) other;
        // Two directions are equal when both values are equal, null-safely.
        if (!Intrinsics.areEqual(this.basicInfo, args.basicInfo)) return false;
        return Intrinsics.areEqual(this.additionalInfo, args.additionalInfo);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // basicInfo is dereferenced, so it must be non-null; a null additionalInfo adds 0, giving
        // 31 times basicInfo's hash.
        int result = this.basicInfo.hashCode();
        result = 31 * result + (this.additionalInfo == null ? 0 : this.additionalInfo.hashCode());
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "ToIdentificationBasicInfoConfirmFragment(basicInfo=" + this.basicInfo + ", additionalInfo=" + this.additionalInfo + ')';
    }

    public final BasicInfo basicInfo;

    public final AdditionalInfo additionalInfo;

    /**
     * Holds R.id.toIdentificationBasicInfoConfirmFragment for every instance.
     */
    public final int actionId;
}
