/*
 * Pairs a document type string with a URL and parcels both as strings, type first, which
 * createFromParcel reads back in the same order.
 */
package jp.torreza.android.entity.domain.identification.entire.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class IdentityFile(
    val documentType: String,
    val url: String
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        parcel.writeString(documentType)
        parcel.writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<IdentityFile> {
        /**
         * Both reads are non-null asserted, so a null string in the parcel throws
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel) =
            IdentityFile(
                parcel.readString()!!,
                parcel.readString()!!
            )

        override fun newArray(size: Int): Array<IdentityFile?> {
            return arrayOfNulls(size)
        }
    }
}
