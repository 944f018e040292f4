/*
 * Holds the fields of one account history entry and flattens them into a Parcel. writeToParcel and
 * CREATOR must list the fields in the same order and use the same Parcel calls for each, because
 * the parcel stores values by position, not by name.
 */
package jp.torreza.android.entity.domain.user.history

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import java.util.Date

@Keep
data class AccountOperation(
    val id: Long,
    val timestamp: Date,
    val currency: String,
    val amount: Decimal,
    val text: String,
    val url: String,
    val type: OperationType,
    val operationId: Long
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        // Date and Decimal go through Java serialization and are cast back on read; if the read
        // order drifts from the write order, the cast throws ClassCastException.
        out.writeSerializable(timestamp)
        out.writeString(currency)
        out.writeSerializable(amount)
        out.writeString(text)
        out.writeString(url)
        // The type is stored by enum name, and valueOf on read throws if that name matches no
        // OperationType constant.
        out.writeString(type.name)
        out.writeLong(operationId)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountOperation> {
            override fun createFromParcel(parcel: Parcel): AccountOperation =
                AccountOperation(parcel.readLong(),
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readSerializable() as Decimal,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    OperationType.valueOf(parcel.readString()!!),
                    parcel.readLong())

            override fun newArray(size: Int): Array<AccountOperation?> = arrayOfNulls(size)
        }
    }
}
