/*
 * Holds one convenience-store deposit order as a Parcelable and formats the total the customer
 * must pay. The private Parcel constructor and writeToParcel are mirror images that share one
 * field order. Status crosses the parcel as its enum name and expiry as a serialized Date.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositTransactionStatus

import app.ui.util.formatDecimal
import app.ui.util.formatWithUnit

@Keep
data class ConvenienceStoreTransaction(
    val id: Int,
    val amount: String,
    val fee: Int,
    val storeType: ConvenienceStoreType,
    val code: String,
    val url: String,
    val status: DepositTransactionStatus,
    val expiredAt: Date
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them; storeType is read inline through
     * its CREATOR because it was written without a type marker.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt(),
        ConvenienceStoreType.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        DepositTransactionStatus.valueOf(parcel.readString()!!),
        parcel.readSerializable() as Date
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(amount)
        parcel.writeInt(fee)
        storeType.writeToParcel(parcel, flags)
        parcel.writeString(code)
        parcel.writeString(url)
        parcel.writeString(status.name)
        parcel.writeSerializable(expiredAt)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adds fee to the parsed amount, so amount "1000" with fee 216 gives 1216.0, passed on as
     * "1216.0". An unparseable amount counts as 0.0, leaving just the fee.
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
     * Naming the companion CREATOR exposes it as the static CREATOR field Android looks up when
     * unparcelling this class.
     */
    companion object CREATOR : Parcelable.Creator<ConvenienceStoreTransaction> {
        override fun createFromParcel(parcel: Parcel): ConvenienceStoreTransaction {
            return ConvenienceStoreTransaction(parcel)
        }

        override fun newArray(size: Int): Array<ConvenienceStoreTransaction?> {
            return arrayOfNulls(size)
        }
    }
}
