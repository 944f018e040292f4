/*
 * Holds a branch candidate (id, name and branch code) and parcels those three fields in declared
 * order. It also derives a label that joins the name and code.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankBranchCandidate(
    val id: Int,
    val name: String,
    val branchCode: String,
) : Parcelable {
    /**
     * This is computed on each access and is not a constructor property, so it is neither parceled
     * nor part of equals. For example, name "X" with code "001" gives "X(001)".
     */
    val displayString: String
        get() = "${name}(${branchCode})"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(branchCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BankBranchCandidate> =
            object : Parcelable.Creator<BankBranchCandidate> {
                override fun createFromParcel(parcel: Parcel): BankBranchCandidate {
                    // Reads the int and then the two strings, in the order writeToParcel wrote
                    // them.
                    return BankBranchCandidate(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                    )
                }

                override fun newArray(size: Int): Array<BankBranchCandidate?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
