/*
 * Carries a country id and name and moves them through a Parcel as an int followed by a string.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Country(
    val id: Int,
    val name: String
) : Parcelable {

    /**
     * itemId and title return id and name unchanged.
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
        val CREATOR = object : Parcelable.Creator<Country> {

            override fun createFromParcel(parcel: Parcel): Country {
                // Reads the fields in write order; readString()!! throws NullPointerException when
                // a null string was written.
                return Country(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Country?> {
                return arrayOfNulls(size)
            }
        }
    }
}
