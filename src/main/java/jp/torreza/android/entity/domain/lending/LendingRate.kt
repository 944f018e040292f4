/*
 * Holds a lending term in days, an annual rate and an availability flag, and moves them through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel must keep the same order: int,
 * double, then int.
 */
package jp.torreza.android.entity.domain.lending

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class LendingRate(
    val termDays: Int,
    val annualRate: Double,
    val isLendingAvailable: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(termDays)
        dest.writeDouble(annualRate)
        // The Boolean travels as an int, 1 for true and 0 for false; on read, any nonzero value
        // counts as true.
        dest.writeInt(if (isLendingAvailable) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LendingRate> {
            override fun createFromParcel(parcel: Parcel): LendingRate =
                LendingRate(parcel.readInt(), parcel.readDouble(), parcel.readInt() != 0)

            override fun newArray(size: Int): Array<LendingRate?> = arrayOfNulls(size)
        }
    }
}
