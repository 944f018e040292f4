/*
 * Describes the navigation action to the document-shooting screen, carrying a document type, the
 * user identification info, and the isFirstSubmit and isCurrentAddress flags. getArguments packs
 * these into a Bundle under keys named after the fields. equals, hashCode and toString cover the
 * same four fields in the same order.
 */
package app.identification.document;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import java.io.Serializable;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo;
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.jvm.internal.Intrinsics;

public final class ToIdentificationKycDocumentShootingFragment implements NavDirections {
    public final IdentificationDocumentType type;
    public final UserIdentificationInfo info;
    public final boolean isFirstSubmit;
    public final boolean isCurrentAddress;
    public final int actionId;

    public ToIdentificationKycDocumentShootingFragment(IdentificationDocumentType type, UserIdentificationInfo info, boolean isFirstSubmit, boolean isCurrentAddress) {
        this.type = type;
        this.info = info;
        this.isFirstSubmit = isFirstSubmit;
        this.isCurrentAddress = isCurrentAddress;
        // The action id is the same for every instance; only the arguments differ.
        this.actionId = R.id.toIdentificationKycDocumentShootingFragment;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Parcelable is preferred over Serializable for each object argument. If a class
        // implements neither, UnsupportedOperationException is thrown, so no partly filled bundle
        // reaches the caller.
        if (Parcelable.class.isAssignableFrom(IdentificationDocumentType.class)) {
            bundle.putParcelable("type", (Parcelable) (Object) this.type);
        } else {
            if (!Serializable.class.isAssignableFrom(IdentificationDocumentType.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(IdentificationDocumentType.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("type", this.type);
        }

        if (Parcelable.class.isAssignableFrom(UserIdentificationInfo.class)) {
            bundle.putParcelable("info", (Parcelable) (Object) this.info);
        } else {
            if (!Serializable.class.isAssignableFrom(UserIdentificationInfo.class)) {
                throw new UnsupportedOperationException(Intrinsics.stringPlus(UserIdentificationInfo.class.getName(), " must implement Parcelable or Serializable or must be an Enum."));
            }

            bundle.putSerializable("info", (Serializable) (Object) this.info);
        }

        // Both flags are always written, including when they are false.
        bundle.putBoolean("isFirstSubmit", this.isFirstSubmit);
        bundle.putBoolean("isCurrentAddress", this.isCurrentAddress);
        return bundle;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ToIdentificationKycDocumentShootingFragment)) {
            return false;
        } else {
            ToIdentificationKycDocumentShootingFragment directions = (ToIdentificationKycDocumentShootingFragment)other;
            // type is compared by reference, info with null-safe equality, and then the two flags.
            if (this.type != directions.type) {
                return false;
            } else if (!Intrinsics.areEqual(this.info, directions.info)) {
                return false;
            } else if (this.isFirstSubmit != directions.isFirstSubmit) {
                return false;
            } else {
                return this.isCurrentAddress == directions.isCurrentAddress;
            }
        }
    }

    @Override
    public int hashCode() {
        // Computes ((type*31 + info)*31 + firstSubmit)*31 + currentAddress, with each boolean
        // counted as 1 or 0. For a type hash of 2, an info hash of 5 and both flags true: (62 +
        // 5)*31 = 2077, then (2077 + 1)*31 = 64418, plus 1 gives 64419. type and info are
        // dereferenced, so a null one throws NullPointerException.
        int result = this.type.hashCode();
        result = (result * 31 + this.info.hashCode()) * 31;
        int firstSubmit = this.isFirstSubmit ? 1 : 0;
        result = (result + firstSubmit) * 31;
        int currentAddress = this.isCurrentAddress ? 1 : 0;
        return result + currentAddress;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ToIdentificationKycDocumentShootingFragment(type=");
        builder.append(this.type).append(", info=").append(this.info).append(", isFirstSubmit=").append(this.isFirstSubmit).append(", isCurrentAddress=");
        return builder.append(this.isCurrentAddress).append(')').toString();
    }
}
