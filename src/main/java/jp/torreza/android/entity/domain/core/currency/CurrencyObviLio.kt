/*
 * Holds one saved entry as an id, label, value and CurrencyCode, plus a flag and two optional
 * dates, and can travel in a Parcel. Writing and reading go through writeToParcel and
 * CREATOR.createFromParcel, which must handle the fields in the same order. The currency code is
 * written and read by CurrencyCode's own parcel methods. The companion also holds a shared
 * placeholder instance.
 */
package jp.torreza.android.entity.domain.core.currency

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R
import java.util.Date

/**
 * Represents the data registered as transfer address.
 *
 * Use [CurrencyObviLio.empty] to retrieve default empty object.
 */
@Keep
data class CurrencyObviLio(
    val id: Int,
    val label: String,
    val value: String,
    val code: CurrencyCode,
    val isCcAddress: Boolean,
    val lastSendAt: Date?,
    val updatedAt: Date?,
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The write order here is the read order in createFromParcel, so adding or moving one write
     * without the matching read shifts every later field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(label)
        writeString(value)
        // CurrencyCode writes only its raw initValue string, so its createFromParcel reads exactly
        // one string back.
        code.writeToParcel(dest, flags)
        // The Boolean is stored as 1 or 0 and read back as true for any nonzero value.
        writeInt((if (isCcAddress) 1 else 0))
        // Both dates go through writeSerializable, so a null date comes back as null and fits the
        // nullable casts on read.
        writeSerializable(lastSendAt)
        writeSerializable(updatedAt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CurrencyObviLio> =
            object : Parcelable.Creator<CurrencyObviLio> {
                override fun createFromParcel(parcel: Parcel): CurrencyObviLio {
                    return CurrencyObviLio(
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        CurrencyCode.CREATOR.createFromParcel(parcel),
                        parcel.readInt() != 0,
                        parcel.readSerializable() as Date?,
                        parcel.readSerializable() as Date?,
                    )
                }

                override fun newArray(size: Int): Array<CurrencyObviLio?> {
                    return arrayOfNulls(size)
                }
            }

        /**
         * Built once when the companion loads, so TorrezaApplication.instance must exist by
         * then, and the label string is resolved only at that moment. The id of -1 marks this
         * placeholder.
         */
        @JvmField
        val empty = CurrencyObviLio(
            id = -1,
            label = TorrezaApplication.instance.getString(R.string.common_select),
            value = "",
            code = CurrencyCode(""),
            isCcAddress = false,
            lastSendAt = null,
            updatedAt = null,
        )
    }
}
