/*
 * Bundles a list of IdentityFile entries, an IdentityStatus, BasicInfo, optional AdditionalInfo
 * and an IdentityType, and flattens them into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must stay in lockstep: file count then each file, status, basic info, a
 * presence flag with optional additional info, then the type's enum name. Nested types write
 * themselves through their own writeToParcel and are rebuilt by their own CREATOR, so their field
 * order is part of this format too.
 */
package jp.torreza.android.entity.domain.identification.entire.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import jp.torreza.android.entity.domain.identification.entire.status.IdentityStatus
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.AdditionalInfo
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.BasicInfo
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfo

@Keep
data class Identity(
    val files: List<IdentityFile>,
    val identityStatus: IdentityStatus,
    val basicInfo: BasicInfo,
    val additionalInfo: AdditionalInfo?,
    val type: IdentityType
) : Parcelable {
    /**
     * Combines the basic info and the possibly null additional info into a new
     * UserIdentificationInfo.
     */
    fun getUserIdentificationInfo() = UserIdentificationInfo(basicInfo, additionalInfo)

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The count tells createFromParcel how many IdentityFile records follow; two files gives 2
        // followed by two documentType/url pairs.
        parcel.writeInt(files.size)
        files.forEach { it.writeToParcel(parcel, flags) }
        identityStatus.writeToParcel(parcel, flags)
        basicInfo.writeToParcel(parcel, flags)
        // A leading 0 marks absent additional info and 1 means its fields follow, matching the
        // check in createFromParcel.
        additionalInfo.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        // The type is stored by constant name, so valueOf on read throws IllegalArgumentException
        // if no constant has that name.
        parcel.writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<Identity> {
        override fun createFromParcel(parcel: Parcel): Identity {
            // Reads follow writeToParcel's order exactly; moving any step on either side misaligns
            // every later read.
            val listSize = parcel.readInt()
            val identityFiles = mutableListOf<IdentityFile>()
            for (i in 0 until listSize) {
                identityFiles.add(IdentityFile.CREATOR.createFromParcel(parcel))
            }
            val identityStatus = IdentityStatus.CREATOR.createFromParcel(parcel)
            val basicInfo = BasicInfo.CREATOR.createFromParcel(parcel)
            val additionalInfo = if (parcel.readInt() == 0) {
                null
            } else {
                AdditionalInfo.CREATOR.createFromParcel(parcel)
            }

            // The non-null assertion throws NullPointerException if the stored name is null.
            val type = IdentityType.valueOf(parcel.readString()!!)
            return Identity(identityFiles, identityStatus, basicInfo, additionalInfo, type)
        }

        override fun newArray(size: Int): Array<Identity?> {
            return arrayOfNulls(size)
        }
    }
}
