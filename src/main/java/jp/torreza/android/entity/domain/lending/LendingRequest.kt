/*
 * Carries a lending order (currency, amount, pending amount and an optional auto-lending choice)
 * between Android components through a Parcel. writeToParcel and CREATOR.createFromParcel mirror
 * each other step by step, so any change to the write order or format must be made on the read
 * side too.
 */
package jp.torreza.android.entity.domain.lending

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.decimal.Decimal

import jp.torreza.android.entity.domain.core.currency.CurrencyCode

@Keep
data class LendingRequest(
    val currency: CurrencyCode,
    val amount: Decimal,
    val pendingAmount: Decimal,
    val autoLending: Boolean?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currency.writeToParcel(dest, flags)
        // Both Decimal values use Java serialization, so the reader casts readSerializable back to
        // Decimal.
        dest.writeSerializable(amount)
        dest.writeSerializable(pendingAmount)
        // Nullable flag: a presence marker, followed by the value only when present
        if (autoLending == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (autoLending) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LendingRequest> {
            // Argument order follows the write order; the last argument reads the presence int
            // first, so 0 gives null, and otherwise a second int gives the flag (null takes one
            // int, true or false take two).
            override fun createFromParcel(parcel: Parcel): LendingRequest =
                LendingRequest(
                    CurrencyCode.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Decimal,
                    parcel.readSerializable() as Decimal,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )

            override fun newArray(size: Int): Array<LendingRequest?> = arrayOfNulls(size)
        }
    }
}
