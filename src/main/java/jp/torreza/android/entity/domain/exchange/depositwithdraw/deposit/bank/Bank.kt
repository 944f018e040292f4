/*
 * Holds a user's registered bank account, including the account type and nullable last-withdrawal
 * and update dates, and moves it through Android Parcels. The account type writes and reads itself
 * through its own parcel methods. Dates go as Serializable values. The companion also supplies an
 * empty placeholder instance.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

@Keep
data class Bank(
    var id: Int,
    var branchName: String,
    var number: String,
    var bankName: String,
    var accountType: BankAccountType,
    var name: String,
    val lastWithdrawedAt: Date?,
    val updatedAt: Date?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Bank> {
            override fun createFromParcel(parcel: Parcel): Bank {
                // Fields are read in the same order writeToParcel writes them, and accountType is
                // rebuilt inline from the shared stream.
                return Bank(
                    id = parcel.readInt(),
                    branchName = parcel.readString()!!,
                    number = parcel.readString()!!,
                    bankName = parcel.readString()!!,
                    accountType = BankAccountType.CREATOR.createFromParcel(parcel),
                    name = parcel.readString()!!,
                    lastWithdrawedAt = parcel.readSerializable() as Date?,
                    updatedAt = parcel.readSerializable() as Date?
                )
            }

            override fun newArray(size: Int): Array<Bank?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The empty instance has id -1, blank strings, FUTSU and no dates. It is one shared object
         * whose var fields are mutable, so changes to it are seen by every holder.
         */
        @JvmField
        val empty = Bank(
            -1,
            "",
            "",
            "",
            BankAccountType.FUTSU,
            "",
            null,
            null
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(branchName)
        parcel.writeString(number)
        parcel.writeString(bankName)
        // Whatever BankAccountType writes here must be consumed by its CREATOR at the same
        // position during createFromParcel.
        accountType.writeToParcel(parcel, flags)
        parcel.writeString(name)
        parcel.writeSerializable(lastWithdrawedAt)
        parcel.writeSerializable(updatedAt)
    }
}
