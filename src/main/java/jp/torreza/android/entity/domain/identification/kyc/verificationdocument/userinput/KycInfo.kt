/*
 * Carries up to three identification documents through an Android Parcel, with the primary one
 * always present. writeToParcel writes the primary document, then, for each optional document, an
 * int marker followed by its fields when present. createFromParcel reads everything back in that
 * same order, so the two methods must change together.
 */
package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument

/**
 * Holds information about the verification document
 *
 * @property primaryDocument Data related to the Primary identification document
 * @property secondaryDocument Data related to the Secondary identification document
 * @property thirdDocument Data related to the Third identification document
 */
@Keep
data class KycInfo(
    var primaryDocument: IdentificationDocument,
    var secondaryDocument: IdentificationDocument?,
    var thirdDocument: IdentificationDocument?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<KycInfo> {
        /**
         * Arguments are evaluated left to right, matching the write order; any nonzero marker
         * means a document's fields follow.
         */
        override fun createFromParcel(parcel: Parcel): KycInfo {
            return KycInfo(
                IdentificationDocument.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) IdentificationDocument.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) IdentificationDocument.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<KycInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        primaryDocument.writeToParcel(out, flags)
        // The 0/1 marker is needed because IdentificationDocument's own creator always reads a
        // full document and has no null encoding.
        secondaryDocument.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
        // Written after the secondary document, mirroring the read order.
        thirdDocument.let {
            if (it == null) out.writeInt(0)
            else {
                out.writeInt(1)
                it.writeToParcel(out, flags)
            }
        }
    }
}
