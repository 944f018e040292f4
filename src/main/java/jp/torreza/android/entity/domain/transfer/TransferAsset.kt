/*
 * Groups the account assets held in one currency and parcels them as the CurrencyCode layout, an
 * int count, then each AccountAsset in list order. CREATOR reads them back in the same sequence.
 */
package jp.torreza.android.entity.domain.transfer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.entity.domain.core.currency.CurrencyCode

@Keep
data class TransferAsset(val currencyCode: CurrencyCode, val accounts: List<AccountAsset>)
    : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        currencyCode.writeToParcel(dest, flags)
        // The count prefix tells the reader how many AccountAsset records follow. For example, two
        // accounts write 2 and then two id, type, asset records, while an empty list writes just
        // 0.
        dest.writeInt(accounts.size)
        accounts.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TransferAsset> {
            override fun createFromParcel(parcel: Parcel): TransferAsset {
                val currencyCode: CurrencyCode = CurrencyCode.CREATOR.createFromParcel(parcel)
                val length = parcel.readInt()
                // The list is sized to the count, so it is allocated once.
                val accountsList = ArrayList<AccountAsset>(length)
                for (i in 0 until length) {
                    accountsList.add(AccountAsset.CREATOR.createFromParcel(parcel))
                }
                return TransferAsset(
                    currencyCode = currencyCode,
                    accounts = accountsList
                )
            }

            override fun newArray(size: Int): Array<TransferAsset?> {
                return arrayOfNulls(size)
            }
        }
    }

}
