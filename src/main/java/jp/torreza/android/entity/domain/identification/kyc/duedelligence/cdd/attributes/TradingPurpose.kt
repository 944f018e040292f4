/*
 * Represents a trading purpose with an id, a name and a type string. These are parcelled in
 * exactly that order and rebuilt by CREATOR in the same order, while itemId and title mirror id
 * and name.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TradingPurpose(val id: Int, val name: String, val type: String) : Parcelable {

    val itemId: Int get() = id

    val title: String get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TradingPurpose> {
        /**
         * The two string reads are name and then type; swapping them would silently exchange the
         * values.
         */
        override fun createFromParcel(parcel: Parcel): TradingPurpose = TradingPurpose(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<TradingPurpose?> = arrayOfNulls(size)
    }
}
