/*
 * Models a lending asset as one of three parcelable states: in lent, pending or available. Every
 * variant takes a currency and an amount and throws at construction unless the amount is above
 * zero, so the rule also holds when a value is rebuilt from a Parcel. InLent and Pending also
 * implement LendingRequested, and their requested amount and currency are the same values as their
 * asset amount and currency. In each variant, writeToParcel and createFromParcel have to handle
 * the fields in the same order.
 */
package jp.torreza.android.entity.domain.lending.asset

import amount.AmountFactory
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import java.util.Date
import jp.torreza.android.entity.domain.core.asset.Asset
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.lending.LendingRequested

/**
 * Being sealed, a when over LendingAsset can cover InLent, Pending and Available exhaustively
 * without an else branch.
 */
sealed interface LendingAsset : Asset {

    /**
     * Carries all of Pending's fields plus applyId, pendingAmount and deadline.
     */
    @Keep
    data class InLent(
        private val currencyCode: CurrencyCode,
        private val amount: Decimal,
        override val id: LendingRequested.Id,
        override val createdAt: Date,
        override val rate: String,
        override val duration: Long,
        val applyId: Long,
        val pendingAmount: Decimal,
        val isAutoLending: Boolean,
        val deadline: Date
    ) : LendingAsset, LendingRequested, Parcelable {
        /**
         * The constructor values are private and are exposed only through these Asset getters.
         */
        override fun getCurrencyCode(): CurrencyCode = currencyCode
        override fun getAmount(): Decimal = amount

        init {
            // A zero or negative amount throws, so AmountFactory.of(0) gives a RuntimeException,
            // and so does a Parcel that holds such an amount.
            if (amount <= AmountFactory.of(0)) {
                throw RuntimeException("amount should be greater than 0.")
            }
        }

        /**
         * The requested figures repeat the asset's own amount and currency, so asking the
         * LendingRequested view and the Asset view gives equal values.
         */
        override val requestedAmount: Decimal
            get() = amount

        override val requestedCurrencyCode: CurrencyCode
            get() = currencyCode

        override fun describeContents(): Int = 0

        /**
         * Field order is currency, amount, id, createdAt, rate, duration, applyId, pendingAmount,
         * flag, deadline, and createFromParcel reads them back in exactly this order; moving one
         * write without moving its read shifts every later field.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currencyCode.writeToParcel(parcel, flags)
            parcel.writeSerializable(amount)
            id.writeToParcel(parcel, flags)
            parcel.writeSerializable(createdAt)
            parcel.writeString(rate)
            parcel.writeLong(duration)
            parcel.writeLong(applyId)
            parcel.writeSerializable(pendingAmount)
            // The boolean is stored as 1 or 0 and read back as not-zero, so true makes the round
            // trip as 1.
            parcel.writeInt(if (isAutoLending) 1 else 0)
            parcel.writeSerializable(deadline)
        }

        companion object CREATOR : Parcelable.Creator<InLent> {
            override fun createFromParcel(parcel: Parcel): InLent {
                // The rate string is force-unwrapped, so a Parcel holding a null string at that
                // position throws instead of building an InLent.
                return InLent(
                    CurrencyCode.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Decimal,
                    LendingRequested.Id.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readLong(),
                    parcel.readSerializable() as Decimal,
                    parcel.readInt() != 0,
                    parcel.readSerializable() as Date
                )
            }

            /**
             * The array is filled with nulls, as the Parcelable.Creator contract requires.
             */
            override fun newArray(size: Int): Array<InLent?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Same layout as InLent without applyId, pendingAmount and deadline.
     */
    @Keep
    data class Pending(
        private val currencyCode: CurrencyCode,
        private val amount: Decimal,
        override val id: LendingRequested.Id,
        override val createdAt: Date,
        override val rate: String,
        override val duration: Long,
        val isAutoLending: Boolean
    ) : LendingAsset, LendingRequested, Parcelable {
        override fun getCurrencyCode(): CurrencyCode = currencyCode
        override fun getAmount(): Decimal = amount

        init {
            if (amount <= AmountFactory.of(0)) {
                throw RuntimeException("amount should be greater than 0.")
            }
        }

        override val requestedAmount: Decimal
            get() = amount

        override val requestedCurrencyCode: CurrencyCode
            get() = currencyCode

        override fun describeContents(): Int = 0

        /**
         * The order is currency, amount, id, createdAt, rate, duration, flag, and it must match
         * the reads in createFromParcel below.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currencyCode.writeToParcel(parcel, flags)
            parcel.writeSerializable(amount)
            id.writeToParcel(parcel, flags)
            parcel.writeSerializable(createdAt)
            parcel.writeString(rate)
            parcel.writeLong(duration)
            parcel.writeInt(if (isAutoLending) 1 else 0)
        }

        companion object CREATOR : Parcelable.Creator<Pending> {
            override fun createFromParcel(parcel: Parcel): Pending {
                return Pending(
                    CurrencyCode.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Decimal,
                    LendingRequested.Id.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readLong(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Pending?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Holds only a currency and a positive amount, and it does not implement LendingRequested, so
     * it has no id, date, rate or duration.
     */
    @Keep
    data class Available(
        private val currencyCode: CurrencyCode,
        private val amount: Decimal
    ) : LendingAsset, Parcelable {
        override fun getCurrencyCode(): CurrencyCode = currencyCode
        override fun getAmount(): Decimal = amount

        init {
            if (amount <= AmountFactory.of(0)) {
                throw RuntimeException("amount should be greater than 0.")
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Only two fields are written, currency and then amount, in the order createFromParcel
         * reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            currencyCode.writeToParcel(parcel, flags)
            parcel.writeSerializable(amount)
        }

        companion object CREATOR : Parcelable.Creator<Available> {
            override fun createFromParcel(parcel: Parcel): Available {
                return Available(
                    CurrencyCode.CREATOR.createFromParcel(parcel),
                    parcel.readSerializable() as Decimal
                )
            }

            override fun newArray(size: Int): Array<Available?> {
                return arrayOfNulls(size)
            }
        }
    }
}
