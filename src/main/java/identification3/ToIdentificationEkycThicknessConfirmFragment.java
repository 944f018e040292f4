/*
 * Navigation action to the thickness confirmation screen, carrying an EkycInfo under "ekycInfo"
 * and a UserIdentificationInfo under "info". ViewRouter.showInfo builds it after a successful
 * capture. Its Bundle uses the keys that IdentificationEkycThicknessFragmentArgs.fromBundle reads,
 * so a renamed key must change on both sides. Equality and hashing cover both values and ignore
 * the fixed action id.
 */
package identification3;

import android.os.Bundle;
import android.os.Parcelable;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput.EkycInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycThicknessConfirmFragment implements NavDirections {
    public final int destinationId;

    public final EkycInfo ekycInfo;

    public final UserIdentificationInfo info;

    public ToIdentificationEkycThicknessConfirmFragment(EkycInfo ekycinfo, UserIdentificationInfo userIdentificationInfo) {
        this.ekycInfo = ekycinfo;
        this.info = userIdentificationInfo;
        this.destinationId = R.id.toIdentificationEkycThicknessConfirmFragment;
    }

    @Override
    public int getActionId() {
        return this.destinationId;
    }

    @Override
    public Bundle getArguments() {
        // Each value is written as Parcelable when its class implements that interface, otherwise
        // as Serializable; the choice depends only on the declared classes.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(EkycInfo.class)) {
            bundle.putParcelable("ekycInfo", this.ekycInfo);
        } else if (Serializable.class.isAssignableFrom(EkycInfo.class)) {
            bundle.putSerializable("ekycInfo", (Serializable) (Object) this.ekycInfo);
        } else {
            throw new UnsupportedOperationException(EkycInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // info is written only after ekycInfo succeeds, so an unsupported EkycInfo type is
        // reported first.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(UserIdentificationInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToIdentificationEkycThicknessConfirmFragment)) {
            return false;
        }
        ToIdentificationEkycThicknessConfirmFragment toIdentificationEkycThicknessConfirmFragment = (ToIdentificationEkycThicknessConfirmFragment) obj;
        // Fields are compared with areEqual, which accepts null on either side.
        if (!Intrinsics.areEqual(this.ekycInfo, toIdentificationEkycThicknessConfirmFragment.ekycInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.info, toIdentificationEkycThicknessConfirmFragment.info)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For example, hashes 3 for ekycInfo and 5 for info give 3 * 31 + 5 = 98; both fields must
        // be non-null here.
        return this.info.hashCode() + (this.ekycInfo.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ToIdentificationEkycThicknessConfirmFragment(ekycInfo=");
        sb.append(this.ekycInfo);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
