/*
 * Carries the details shown for a deposit bank (its type, optional account data and an upper-limit
 * string) across Android Parcels. Enums travel as their name strings and are rebuilt with valueOf.
 * The nullable account is preceded by an int marker, and its fields are written inline in the same
 * stream. Each createFromParcel must read fields in exactly the order its matching writeToParcel
 * wrote them, or later fields are read from the wrong position.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class DepositBankAccount(
    val bank: DepositBankType,
    val account: Account?,
    val depositJpyUpperLimit: String,
) : Parcelable {
    /**
     * Account is written as seven consecutive strings in declared order, with the last being the
     * termination status enum's name.
     */
    @Keep
    data class Account(
        val branchName: String,
        val accountType: String,
        val number: String,
        val accountHolder: String,
        val noticeUrl: String,
        val payerName: String,
        val depositBankContractTerminationStatus: DepositBankContractTerminationStatus,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(branchName)
            parcel.writeString(accountType)
            parcel.writeString(number)
            parcel.writeString(accountHolder)
            parcel.writeString(noticeUrl)
            parcel.writeString(payerName)
            // Only the enum name is stored, so on read valueOf throws IllegalArgumentException if
            // the name matches no current constant.
            parcel.writeString(depositBankContractTerminationStatus.name)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Account> =
                object : Parcelable.Creator<Account> {
                    override fun createFromParcel(parcel: Parcel): Account {
                        // The non-null assertions hold because every field is a non-null String
                        // and was written with writeString.
                        return Account(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!,
                            DepositBankContractTerminationStatus.valueOf(parcel.readString()!!),
                        )
                    }

                    override fun newArray(size: Int): Array<Account?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bank.name)
        // A 0 marker means no account follows; a 1 means the seven Account strings come next, and
        // createFromParcel checks this marker before reading them.
        if (account == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Account is written inline rather than through writeParcelable, so no class name is
            // stored and the reader must call Account.CREATOR directly.
            account.writeToParcel(parcel, flags)
        }
        parcel.writeString(depositJpyUpperLimit)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DepositBankAccount> =
            object : Parcelable.Creator<DepositBankAccount> {
                override fun createFromParcel(parcel: Parcel): DepositBankAccount {
                    return DepositBankAccount(
                        DepositBankType.valueOf(parcel.readString()!!),
                        parcel.let { if (it.readInt() == 0) null else Account.CREATOR.createFromParcel(it) },
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<DepositBankAccount?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
