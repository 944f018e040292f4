/*
 * Holds one deposit order for this payment channel as a Parcelable and formats its total payment
 * amount. The private Parcel constructor and writeToParcel share one field order, with status
 * stored as its enum name and expiry as a serialized Date.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.melvalia

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus

import app.ui.util.formatDecimal
import app.ui.util.formatWithUnit

@Keep
data class MelvaliaTransaction(
        val id: Int,
        val amount: String,
        val fee: Int,
        val code: String,
        val url: String,
        val status: DepositTransactionStatus,
        val expiredAt: Date
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; a null string throws through the
     * non-null assertions.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readString()!!,
            parcel.readString()!!,
            DepositTransactionStatus.valueOf(parcel.readString()!!),
            parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(amount)
        parcel.writeInt(fee)
        parcel.writeString(code)
        parcel.writeString(url)
        parcel.writeString(status.name)
        parcel.writeSerializable(expiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Sums the parsed amount and fee, so amount "500.5" with fee 100 yields 600.5 before
     * formatting. An amount that fails to parse is treated as 0.0.
     */
    fun getPaymentAmountString(): String {
        val priceDouble = amount.toDoubleOrNull()
        return (priceDouble ?: 0.0)
                .plus(fee)
                .toString()
                .formatDecimal(false, 1)
                .formatWithUnit(CurrencyRatesUnit.JPY)
    }

    /**
     * Naming the companion CREATOR provides the static CREATOR field that Android requires on
     * Parcelable classes.
     */
    companion object CREATOR : Parcelable.Creator<MelvaliaTransaction> {
        override fun createFromParcel(parcel: Parcel): MelvaliaTransaction {
            return MelvaliaTransaction(parcel)
        }

        override fun newArray(size: Int): Array<MelvaliaTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
