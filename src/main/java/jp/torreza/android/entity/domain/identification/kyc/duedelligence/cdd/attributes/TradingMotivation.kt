/*
 * Pairs a trading motivation id with its name and carries both through a Parcel, id first; itemId
 * and title are read-only views of the same two values.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class TradingMotivation(val id: Int, val name: String) : Parcelable {
    val itemId: Int
        get() = id

    val title: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TradingMotivation> {
        /**
         * Field order mirrors writeToParcel, so adding a field means changing both methods in
         * step.
         */
        override fun createFromParcel(parcel: Parcel): TradingMotivation = TradingMotivation(
                parcel.readInt(),
                parcel.readString()!!)

        override fun newArray(size: Int): Array<TradingMotivation?> = arrayOfNulls(size)
    }
}
