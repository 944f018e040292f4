/*
 * Models a lending request, with currency, amount, id, creation time, rate and duration, plus an
 * end date and the amount repaid, and makes it parcelable. CurrencyCode and LendingRequested.Id
 * write themselves into the same parcel. CREATOR calls their own creators at the matching
 * positions, so the reads mirror the writes field by field.
 */
package jp.torreza.android.entity.domain.user.history.lending

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import java.util.Date
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.lending.LendingRequested

@Keep
data class SolroZa(
    override val requestedCurrencyCode: CurrencyCode,
    override val requestedAmount: Decimal,
    override val id: LendingRequested.Id,
    override val createdAt: Date,
    override val rate: String,
    override val duration: Long,
    val endDate: Date,
    val amountRepaid: Decimal
) : Parcelable, LendingRequested {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nested write shares this parcel and its flags, so what it writes must be exactly
        // what CurrencyCode.CREATOR reads first.
        requestedCurrencyCode.writeToParcel(out, flags)
        out.writeSerializable(requestedAmount)
        id.writeToParcel(out, flags)
        out.writeSerializable(createdAt)
        out.writeString(rate)
        out.writeLong(duration)
        out.writeSerializable(endDate)
        out.writeSerializable(amountRepaid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SolroZa> = object : Parcelable.Creator<SolroZa> {
            // Each readSerializable result is cast to the type written at that position, and the
            // !! on rate throws if the string read is null.
            override fun createFromParcel(parcel: Parcel): SolroZa = SolroZa(
                CurrencyCode.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Decimal,
                LendingRequested.Id.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as Date,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readSerializable() as Date,
                parcel.readSerializable() as Decimal
            )

            override fun newArray(size: Int): Array<SolroZa?> = arrayOfNulls(size)
        }
    }
}
