/*
 * An immutable bundle of the chosen bank, branch, account type, account number and holder name
 * that can be passed between Android components as a Parcelable. Each nested candidate writes its
 * own fields inline, and the creator rebuilds each one through that type's own CREATOR.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankRegistrationInfo(
    val bank: BankCandidate,
    val branch: BankBranchCandidate,
    val type: BankAccountType,
    val bankAccountNumber: String,
    val name: String
) : Parcelable {

    /**
     * Fields are written in a fixed order with no tags or type markers, so createFromParcel must
     * read them in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        bank.writeToParcel(parcel, flags)
        branch.writeToParcel(parcel, flags)
        type.writeToParcel(parcel, flags)
        parcel.writeString(bankAccountNumber)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankRegistrationInfo> {
            // The two readString results are asserted non-null, so a parcel holding a null string
            // here throws instead of yielding an empty field.
            override fun createFromParcel(parcel: Parcel): BankRegistrationInfo {
                return BankRegistrationInfo(
                    BankCandidate.CREATOR.createFromParcel(parcel),
                    BankBranchCandidate.CREATOR.createFromParcel(parcel),
                    BankAccountType.CREATOR.createFromParcel(parcel),
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BankRegistrationInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
