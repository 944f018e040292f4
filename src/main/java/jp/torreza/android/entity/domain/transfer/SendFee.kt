/*
 * Holds a send fee as a currency code plus a decimal amount. The parcel holds the CurrencyCode's
 * own layout followed by the serialized fee.
 */
package jp.torreza.android.entity.domain.transfer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import amount.AmountFactory

@Keep
data class SendFee(val currencyCode: CurrencyCode, val fee: Decimal) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currencyCode.writeToParcel(dest, flags)
        dest.writeSerializable(fee)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendFee> {
            // Delegates to CurrencyCode.CREATOR, so the code is read with the same layout its
            // writeToParcel produced, before the fee is read.
            override fun createFromParcel(parcel: Parcel): SendFee = SendFee(
                    currencyCode = CurrencyCode.CREATOR.createFromParcel(parcel),
                    fee = parcel.readSerializable() as Decimal)

            override fun newArray(size: Int): Array<SendFee?> = arrayOfNulls(size)
        }
        /**
         * Shared instance with an empty code string and a fee from AmountFactory.of(0).
         */
        @JvmField
        val empty = SendFee(currencyCode = CurrencyCode(""), fee = AmountFactory.of(0))
    }
}
