/*
 * Holds a currency code string with a decimal balance and derives icon resources from the code. It
 * is parcelled as the string followed by a serialized Decimal.
 */
package jp.torreza.android.entity.domain.transfer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.core.currency.CurrencyImage

@Keep
data class Balance(val code: String, val value: Decimal) : Parcelable {
    /**
     * Both image ids are computed anew from code on each access and are not written to the parcel.
     */
    val imageId get() = CurrencyCode(code).imageId
    val miniImageId get() = CurrencyImage.fromImageName(CurrencyCode(code).imageName).miniIconResId

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        dest.writeSerializable(value)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Balance> {
            override fun createFromParcel(parcel: Parcel): Balance {
                return Balance(
                    code = parcel.readString()!!,
                    value = parcel.readSerializable() as Decimal
                )
            }

            override fun newArray(size: Int): Array<Balance?> {
                return arrayOfNulls(size)
            }
        }
    }
}
