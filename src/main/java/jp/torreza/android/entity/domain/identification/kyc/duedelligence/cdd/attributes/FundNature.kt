/*
 * Pairs an id with a name and parcels them as an int followed by a string.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FundNature(
    val id: Int,
    val name: String
) : Parcelable {

    /**
     * itemId returns id and title returns name, with nothing added.
     */
    val itemId: Int
        get() = id

    val title: String
        get() = name

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<FundNature> {

            override fun createFromParcel(parcel: Parcel): FundNature {
                // Reads id before name, the order writeToParcel uses; a null name from the parcel
                // throws NullPointerException through !!.
                return FundNature(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FundNature?> {
                return arrayOfNulls(size)
            }
        }
    }
}
