/*
 * Holds one trading frequency choice as an id and a name, written to a Parcel as the int then the
 * string and read back in that order; itemId and title just return id and name.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TradingFrequency(val id: Int, val name: String) : Parcelable {
    val itemId: Int
        get() = id

    val title: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TradingFrequency> {
        /**
         * A null name in the parcel fails here on the non-null assertion.
         */
        override fun createFromParcel(parcel: Parcel): TradingFrequency = TradingFrequency(
                parcel.readInt(),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<TradingFrequency?> = arrayOfNulls(size)
    }
}
