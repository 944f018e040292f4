/*
 * Holds a currency code and name for the additional-info options and parcels the two strings, code
 * before name.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class AdditionalInfoCurrency(
        val code: String,
        val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(code)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR so Android finds it as the static field that rebuilds instances;
     * AdditionalInfoOptions also calls it directly for each list item.
     */
    companion object CREATOR : Parcelable.Creator<AdditionalInfoCurrency> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoCurrency = AdditionalInfoCurrency(
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<AdditionalInfoCurrency?> = arrayOfNulls(size)
    }
}
