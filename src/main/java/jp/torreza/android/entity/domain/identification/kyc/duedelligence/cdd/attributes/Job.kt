/*
 * Holds one job choice and carries it through an Android Parcel. It writes id, the industry flag
 * as an int, job type and name in that order, and reads them back in the same order. itemId and
 * title only echo id and name.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class Job(
        val id: Int,
        val industryRequired: Boolean,
        val jobType: String,
        val name: String
) : Parcelable {

    val itemId: Int
        get() = id

    val title: String
        get() = name

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Stored as 1 or 0; the reader treats any nonzero int as true.
        parcel.writeInt(if (industryRequired) 1 else 0)
        parcel.writeString(jobType)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Job> {
        override fun createFromParcel(parcel: Parcel): Job = Job(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!)

        override fun newArray(size: Int): Array<Job?> = arrayOfNulls(size)
    }
}
