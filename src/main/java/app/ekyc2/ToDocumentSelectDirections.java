/*
 * Describes the navigation action to the domestic document selection screen and the arguments it
 * carries. getActionId returns a resource id fixed at construction, and getArguments builds a new
 * Bundle on each call holding the info and both flags under fixed keys, which the destination must
 * read by the same names.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ToDocumentSelectDirections implements NavDirections {
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;
    public final boolean isFromEkyc;
    public final int actionId;

    public ToDocumentSelectDirections(UserIdentificationInfo info, boolean isFirstSubmit, boolean isFromEkyc) {
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        this.isFromEkyc = isFromEkyc;
        // Constant for this class, so equals and hashCode compare only the three argument fields.
        this.actionId = R.id.toIdentityVerificationDocumentSelectFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // Tried before Serializable, so a type implementing both is stored as a Parcelable; the
        // test is on the class and cannot differ between calls.
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            result.putParcelable("info", this.info);
        } else {
            if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                result.putSerializable("info", (Serializable) (Object) this.info);
            } else {
                String className = UserIdentificationInfo.class.getName();
                // Reached only when the type implements neither interface, and then on every call.
                throw new UnsupportedOperationException(Intrinsics.stringPlus(className, " must implement Parcelable or Serializable or must be an Enum."));

            }
        }
        // The flags are written after info, so a thrown exception leaves the caller no partially
        // filled Bundle.
        result.putBoolean("isFirstSubmit", this.isFirstSubmit);
        result.putBoolean("isFromEkyc", this.isFromEkyc);
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ToDocumentSelectDirections)) return false;
        ToDocumentSelectDirections that = (ToDocumentSelectDirections) other;
        if (!Intrinsics.areEqual(this.info, that.info)) return false;
        if (this.isFirstSubmit != that.isFirstSubmit) return false;
        if (this.isFromEkyc != that.isFromEkyc) return false;
        return true;
    }

    public int hashCode() {
        int result = 0;
        // With info hash 5, isFirstSubmit true and isFromEkyc false: 0*31+5 = 5, then 5*31+1 =
        // 156, then 156*31+0 = 4836.
        result = 31 * result + (this.info.hashCode());
        result = 31 * result + (this.isFirstSubmit ? 1 : 0);
        result = 31 * result + (this.isFromEkyc ? 1 : 0);
        return result;
    }

    public String toString() {
        return new StringBuilder()
            .append("ToIdentityVerificationDocumentSelectFragment(info=")
                .append(this.info)
            .append(", isFirstSubmit=")
                .append(this.isFirstSubmit)
            .append(", isFromEkyc=")
                .append(this.isFromEkyc)
            .append(')').toString();
    }
}
