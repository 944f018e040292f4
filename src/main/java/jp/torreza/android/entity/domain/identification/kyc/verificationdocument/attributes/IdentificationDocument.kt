package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * Holds information about the identification document
 *
 * @property type Type of provided document
 * @property frontSideImagePath Path to an image of the front side of provided document
 * @property residenceStatusCardExpirationDate Date of expiration of the provided Residence Status Card
 */
@Keep
data class IdentificationDocument(
    val type: IdentificationDocumentType,
    var frontSideImagePath: String? = null,
    var backSideImagePath: String? = null,
    var selfieImagePath: String? = null,
    var residenceStatusCardExpirationDate: Date? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<IdentificationDocument> {
        override fun createFromParcel(parcel: Parcel): IdentificationDocument {
            return IdentificationDocument(
                IdentificationDocumentType.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<IdentificationDocument?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields go into the parcel with no names or markers, so this order (type, front, back,
     * selfie, date) must match the reads in createFromParcel exactly; moving or inserting one
     * shifts every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        type.writeToParcel(out, flags)
        out.writeString(frontSideImagePath)
        out.writeString(backSideImagePath)
        out.writeString(selfieImagePath)
        // A null date is written and read back as null, so an unset expiration date survives the
        // round trip.
        out.writeSerializable(residenceStatusCardExpirationDate)
    }
}
