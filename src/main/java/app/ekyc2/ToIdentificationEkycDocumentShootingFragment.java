/*
 * Navigation action to the document-shooting screen that carries a document type and user info.
 * `getArguments` puts them into a `Bundle` under the keys "type" and "info", choosing `Parcelable`
 * or `Serializable` storage from each class. It throws when a class is neither.
 */
package app.ekyc2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationEkycDocumentShootingFragment implements NavDirections {
    public final UserIdentificationInfo info;
    /**
     * The navigation action id that `getActionId` returns.
     */
    public final int layoutId = R.id.toIdentificationEkycDocumentShootingFragment;
    public final IdentificationDocumentType type;

    public ToIdentificationEkycDocumentShootingFragment(IdentificationDocumentType type, UserIdentificationInfo info) {
        this.type = type;
        this.info = info;
    }

    @Override
    public int getActionId() {
        return this.layoutId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // `Parcelable` is checked before `Serializable`. A plain enum is always `Serializable`, so
        // it is stored with `putSerializable` unless it also implements `Parcelable`.
        if (Parcelable.class.isAssignableFrom(IdentificationDocumentType.class)) {
            result.putParcelable("type", this.type);
        } else if (Serializable.class.isAssignableFrom(IdentificationDocumentType.class)) {
            result.putSerializable("type", this.type);
        } else {
            // This is only thrown when the arguments are built, not when the action is created.
            throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationDocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            result.putParcelable("info", this.info);
        } else if (Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            // Reached only when the class is `Serializable`, so the cast holds.
            result.putSerializable("info", (Serializable) (Object) this.info);
        } else {
            throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ToIdentificationEkycDocumentShootingFragment)) {
            return false;
        }
        ToIdentificationEkycDocumentShootingFragment that = (ToIdentificationEkycDocumentShootingFragment) other;
        // The type is compared by identity, which fits enum constants; the info is compared with
        // the null-safe `areEqual`.
        return this.type == that.type && Intrinsics.areEqual(this.info, that.info);
    }

    public int hashCode() {
        // Calls `hashCode` on both fields directly, so a null type or info throws
        // `NullPointerException` here.
        return this.info.hashCode() + (this.type.hashCode() * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ToIdentificationEkycDocumentShootingFragment(type=");
        sb.append(this.type);
        sb.append(", info=");
        sb.append(this.info);
        sb.append(')');
        return sb.toString();
    }
}
