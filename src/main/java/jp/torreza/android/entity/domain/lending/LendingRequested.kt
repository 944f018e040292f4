/*
 * Describes a lending request that has already been placed, exposing its id, requested currency
 * and amount, rate, duration and creation time. Every implementer must also be Parcelable.
 */
package jp.torreza.android.entity.domain.lending

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.decimal.Decimal

import java.util.Date

import jp.torreza.android.entity.domain.core.currency.CurrencyCode

interface LendingRequested : Parcelable {
    val id: Id
    val requestedCurrencyCode: CurrencyCode
    val requestedAmount: Decimal
    val rate: String
    val duration: Long
    val createdAt: Date

    /**
     * Wraps the numeric id in its own Parcelable type, which writes and reads exactly one long.
     */
    @Keep
    data class Id(val longValue: Long) : Parcelable {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(longValue)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Id> {
                override fun createFromParcel(parcel: Parcel): Id = Id(parcel.readLong())

                override fun newArray(size: Int): Array<Id?> = arrayOfNulls(size)
            }
        }
    }
}
