/*
 * Pairs an account id and type with a decimal asset amount. It parcels them as an int, the enum
 * name string and a serialized Decimal, and CREATOR reads them back in that order.
 */
package jp.torreza.android.entity.domain.transfer

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import jp.torreza.android.entity.domain.user.account.AccountType

@Keep
data class AccountAsset(val id: Int, val type: AccountType, val asset: Decimal) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        // The type is stored by name, so valueOf on read throws IllegalArgumentException if the
        // name matches no AccountType constant.
        dest.writeString(type.name)
        dest.writeSerializable(asset)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountAsset> {
            override fun createFromParcel(parcel: Parcel): AccountAsset {
                return AccountAsset(
                    id = parcel.readInt(),
                    type = AccountType.valueOf(parcel.readString()!!),
                    asset = parcel.readSerializable() as Decimal
                )
            }

            override fun newArray(size: Int): Array<AccountAsset?> {
                return arrayOfNulls(size)
            }
        }
    }
}
