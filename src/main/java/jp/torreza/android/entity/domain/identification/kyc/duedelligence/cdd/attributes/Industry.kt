/*
 * Holds an industry id and name and moves them through a Parcel in the order int, then string.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Industry(
    val id: Int,
    val name: String
) : Parcelable {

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
        val CREATOR = object : Parcelable.Creator<Industry> {

            override fun createFromParcel(parcel: Parcel): Industry {
                // Reads the int id and then the string name; !! turns a null name into a
                // NullPointerException.
                return Industry(parcel.readInt(), parcel.readString()!!)
            }

            // Returns a null-filled array of the requested size.
            override fun newArray(size: Int): Array<Industry?> {
                return arrayOfNulls(size)
            }

        }
    }
}
