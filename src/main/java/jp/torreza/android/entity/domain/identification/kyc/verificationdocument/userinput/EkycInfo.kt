package jp.torreza.android.entity.domain.identification.kyc.verificationdocument.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocument

/**
 * Holds eKYC information for an identification document
 *
 * @property identificationDocument Data related to identification document
 * @property livenessUuid Unique id of the liveness check
 * @property ekycThicknessUuid Unique id of the thickness check
 */
@Keep
data class EkycInfo(
    val identificationDocument: IdentificationDocument,
    var livenessUuid: UUID? = null,
    var ekycThicknessUuid: UUID? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<EkycInfo> {
        override fun createFromParcel(parcel: Parcel): EkycInfo {
            return EkycInfo(
                IdentificationDocument.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as UUID?,
                parcel.readSerializable() as UUID?
            )
        }

        override fun newArray(size: Int): Array<EkycInfo?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The nested document writes its fields first, with no null flag, so it is read before the two
     * UUIDs.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        identificationDocument.writeToParcel(out, flags)
        // Liveness precedes thickness here and in createFromParcel; both are UUIDs, so swapping
        // one side would silently exchange the two ids.
        out.writeSerializable(livenessUuid)
        out.writeSerializable(ekycThicknessUuid)
    }
}
