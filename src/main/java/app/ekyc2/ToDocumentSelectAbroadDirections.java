/*
 * Describes the navigation action to the abroad document selection screen together with the
 * arguments it carries. getActionId returns a fixed resource id, and getArguments packs the info
 * and two flags into a fresh Bundle under fixed keys, which the receiving screen must read by the
 * same names.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToDocumentSelectAbroadDirections implements NavDirections {
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;
    public final boolean isFromEkyc;
    public final int actionId;

    public ToDocumentSelectAbroadDirections(UserIdentificationInfo info, boolean isFirstSubmit, boolean isFromEkyc) {
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        this.isFromEkyc = isFromEkyc;
        // Fixed for this class, which is why equals and hashCode leave it out.
        this.actionId = R.id.toIdentityVerificationDocumentSelectAbroadFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Parcelable wins when the type implements both interfaces; the check is on the class, so
        // every call takes the same branch.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            result.putParcelable("info", this.info);
        } else {
            if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                // The double cast compiles whatever the static type is; it runs only after the
                // Serializable check has passed.
                result.putSerializable("info", (Serializable) (Object) this.info);
            } else {
                String className = UserIdentificationInfo.class.getName();
                throw new UnsupportedOperationException(Intrinsics.stringPlus(className, " must implement Parcelable or Serializable or must be an Enum."));

            }
        }
        // Both flags are always written, so a returned Bundle holds exactly three keys.
        result.putBoolean("isFirstSubmit", this.isFirstSubmit);
        result.putBoolean("isFromEkyc", this.isFromEkyc);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToDocumentSelectAbroadDirections)) return false;
        ToDocumentSelectAbroadDirections that = (ToDocumentSelectAbroadDirections) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        if (this.isFirstSubmit != that.isFirstSubmit) return false;
        if (this.isFromEkyc != that.isFromEkyc) return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        // Starting from zero, an info hash h with both flags true gives (31h+1)*31+1 = 961h+32; a
        // null info throws here.
        result = 31 * result + (this.info.hashCode());
        result = 31 * result + (this.isFirstSubmit ? 1 : 0);
        result = 31 * result + (this.isFromEkyc ? 1 : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder()
            .append("ToIdentityVerificationDocumentSelectAbroadFragment(info=")
                .append(this.info)
            .append(", isFirstSubmit=")
                .append(this.isFirstSubmit)
            .append(", isFromEkyc=")
                .append(this.isFromEkyc)
            .append(')').toString();
    }
}
