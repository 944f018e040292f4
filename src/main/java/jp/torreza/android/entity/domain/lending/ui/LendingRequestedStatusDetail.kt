/*
 * Models one row of a lending status detail, either a text row or a switch row, and carries it
 * between Android components as a Parcelable. writeToParcel and CREATOR must keep the same field
 * order.
 */
package jp.torreza.android.entity.domain.lending.ui

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.R
import amount.AmountFactory

@Keep
data class LendingRequestedStatusDetail(
    val title: String,
    val description: String?,
    val showsSwitch: Boolean,
    val on: Boolean?
) : Parcelable {
    /**
     * Text row: no switch is shown, so on stays null.
     */
    constructor(title: String, description: String) :
            this(title, description, false, null)

    /**
     * Switch row: description is null and showsSwitch is true.
     */
    constructor(title: String, on: Boolean) :
            this(title, null, true, on)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(description)
        dest.writeInt(if (showsSwitch) 1 else 0)
        // A nullable Boolean is written as a presence int first, where 0 means null, then 1 or 0
        // for the value; for example, on = false writes 1, 0.
        if (on == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (on) 1 else 0)
        }
    }

    companion object {
        fun formatPercent(source: String): String {
            // Appends a space and a percent sign to the text that formatGrouped(2) returns.
            return AmountFactory.parse(source).formatGrouped(2) + " %"
        }

        fun formatDays(context: Context, value: Long): String {
            // Joins the number, a space and the localized days label; for example, 30 gives "30 "
            // followed by the label.
            return value.toString() + " " + context.getString(R.string.lending_detail_days)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LendingRequestedStatusDetail> {
            override fun createFromParcel(source: Parcel): LendingRequestedStatusDetail {
                val title = source.readString()!!
                val description = source.readString()
                val showsSwitch = source.readInt() != 0
                val on =
                    if (source.readInt() == 0) {
                        null
                    } else {
                        source.readInt() != 0
                    }
                return LendingRequestedStatusDetail(title, description, showsSwitch, on)
            }

            override fun newArray(size: Int): Array<LendingRequestedStatusDetail?> =
                arrayOfNulls(size)
        }
    }
}
