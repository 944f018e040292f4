/*
 * Holds one trading experience choice as an id and a name, parcelled as the int and then the
 * string; itemId and title return id and name unchanged.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TradingExperience(val id: Int, val name: String) : Parcelable {
    val itemId: Int
        get() = id

    val title: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TradingExperience> {
        /**
         * Reads must follow the write order, and a null name in the parcel fails the non-null
         * assertion.
         */
        override fun createFromParcel(parcel: Parcel): TradingExperience = TradingExperience(
                parcel.readInt(),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<TradingExperience?> = arrayOfNulls(size)
    }
}
