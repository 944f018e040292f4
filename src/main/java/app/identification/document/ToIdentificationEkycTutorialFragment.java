/*
 * Describes the navigation action to the e-KYC tutorial screen, carrying a document type and the
 * user identification info. getArguments packs both into a Bundle under the keys type and info.
 * equals and hashCode compare the same two fields.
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

public final class ToIdentificationEkycTutorialFragment implements NavDirections {

	public final IdentificationDocumentType type;
	public final UserIdentificationInfo info;
	public final int actionId;

	public ToIdentificationEkycTutorialFragment(IdentificationDocumentType type, UserIdentificationInfo info) {
		this.type = type;
		this.info = info;
		// The action id is the same for every instance; only the arguments differ.
		this.actionId = R.id.toIdentificationEkycTutorialFragment;
	}

	@Override
	public int getActionId() {
		return this.actionId;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder("ToIdentificationEkycTutorialFragment(type=");
		builder.append(this.type).append(", info=");
		return builder.append(this.info).append(')').toString();
	}

	@Override
	public Bundle getArguments() {
		Bundle bundle = new Bundle();
		// Each value is stored as Parcelable when its class implements Parcelable, otherwise as
		// Serializable. A class that is neither makes getArguments throw
		// UnsupportedOperationException.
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
		return bundle;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof ToIdentificationEkycTutorialFragment)) {
			return false;
		} else {
			ToIdentificationEkycTutorialFragment directions = (ToIdentificationEkycTutorialFragment)other;
			// type is compared by reference, and info with null-safe equality.
			if (this.type != directions.type) {
				return false;
			} else {
				return Intrinsics.areEqual(this.info, directions.info);
			}
		}
	}

	@Override
	public int hashCode() {
		// Gives type*31 + info, so a type hash of 3 and an info hash of 7 give 100. Both fields
		// are dereferenced, so a null one throws NullPointerException.
		int result = this.type.hashCode();
		return result * 31 + this.info.hashCode();
	}
}
