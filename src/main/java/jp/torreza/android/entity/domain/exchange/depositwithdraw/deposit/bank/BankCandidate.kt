/*
 * Holds a bank candidate as an id and a name, parcelled as one int followed by one string. The
 * companion adds a fixed default list of candidates in a set order.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class BankCandidate(val id: Int, val name: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BankCandidate> {
            override fun createFromParcel(parcel: Parcel): BankCandidate {
                // The id must be read before the name to match the write order, and the name is
                // non-null because it was written from a non-null String.
                return BankCandidate(
                    parcel.readInt(),
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<BankCandidate?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The list has nine fixed entries in display order. Their ids run 1 through 5, then 1446,
         * 9, 10 and 1366, so an id is not the entry's position in the list.
         */
        @JvmField
        val defaultBankCandidate = listOf(
            BankCandidate(id = 1, name = "みずほ"),
            BankCandidate(id = 2, name = "三菱ＵＦＪ", ),
            BankCandidate(id = 3, name = "三井住友", ),
            BankCandidate(id = 4, name = "りそな", ),
            BankCandidate(id = 5, name = "埼玉りそな", ),
            BankCandidate(id = 1446, name = "ＰａｙＰａｙ", ),
            BankCandidate(id = 9, name = "楽天", ),
            BankCandidate(id = 10, name = "住信ＳＢＩネット", ),
            BankCandidate(id = 1366, name = "ゆうちょ", ),
        )
    }
}
