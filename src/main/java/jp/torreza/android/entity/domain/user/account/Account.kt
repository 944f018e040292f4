/*
 * Lets an account, made of a numeric Id and an AccountType, pass through an Android Parcel.
 * Account writes the Id's long first and then the type's enum name, and CREATOR reads them back in
 * that same order.
 */
package jp.torreza.android.entity.domain.user.account

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class Account(val id: Id, val type: AccountType) : Parcelable {

    @Keep
    data class Id(val longValue: Long) : Parcelable {

        override fun describeContents() = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeLong(longValue)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Id> {
                override fun createFromParcel(parcel: Parcel): Id = Id(parcel.readLong())

                override fun newArray(size: Int): Array<Id?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Id writes only its raw long, so Id.CREATOR can read it back in place from the shared
        // parcel.
        id.writeToParcel(out, flags)
        out.writeString(type.name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Account> {
            override fun createFromParcel(parcel: Parcel): Account =
                Account(Id.CREATOR.createFromParcel(parcel),
                    AccountType.valueOf(parcel.readString()!!))

            override fun newArray(size: Int): Array<Account?> = arrayOfNulls(size)
        }
    }
}
