/*
 * Holds an id and a name for one financial assets condition option and moves them through a Parcel
 * as an int then a string.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class FinancialAssetsCondition(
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

    /**
     * BasicInfoOptions writes these fields inline, so the order must stay id then name to match
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinancialAssetsCondition> {

            override fun createFromParcel(parcel: Parcel): FinancialAssetsCondition {
                // readString()!! fails with NullPointerException on a null string.
                return FinancialAssetsCondition(parcel.readInt(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<FinancialAssetsCondition?> {
                return arrayOfNulls(size)
            }
        }
    }
}
