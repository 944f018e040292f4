/*
 * Bundles a pre-submission flag, a verification status, an optional SMS auth status, a list of
 * reject types and a deny reason, and answers grouped questions about rejection. Each
 * is...Rejected helper checks the list for its own fixed set of IdentityRejectType constants,
 * while isReject counts any reject type or a non-empty deny reason. writeToParcel stores the
 * boolean as an int, enums by constant name, the optional SMS status behind a presence flag and
 * the reject list behind its count; createFromParcel reads them back in that order.
 */
package jp.torreza.android.entity.domain.identification.entire.status

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import jp.torreza.android.entity.domain.identification.entire.attributes.IdentityRejectType
import jp.torreza.android.entity.domain.identification.kyc.smsauth.status.type.SmsAuthStatus

@Keep
data class IdentityStatus(
    val isBeforeCddSubmitting: Boolean,
    val identityVerificationStatus: IdentityVerificationStatus,
    val smsAuthStatus: SmsAuthStatus?,
    val rejectTypes: List<IdentityRejectType>,
    val denyReason: String
) : Parcelable {
    /**
     * Returns true if any of the six personal-detail reject types is present; [BIRTHDAY] gives
     * true, [COMMON_ERROR] alone gives false.
     */
    fun isBasicInfoRejected() =
        rejectTypes.contains(IdentityRejectType.NAME) ||
            rejectTypes.contains(IdentityRejectType.KANA_NAME) ||
            rejectTypes.contains(IdentityRejectType.HOME_ADDRESS) ||
            rejectTypes.contains(IdentityRejectType.BIRTHDAY) ||
            rejectTypes.contains(IdentityRejectType.JOB_TYPE) ||
            rejectTypes.contains(IdentityRejectType.TRADING_PURPOSE_TYPE)

    fun isCommonRejected() =
        rejectTypes.contains(IdentityRejectType.COMMON_ERROR) ||
            rejectTypes.contains(IdentityRejectType.HIGH_RISK_TRADE)

    /**
     * Because each check uses contains, duplicates and order in the list do not change the result.
     */
    fun isFilePathRejected() =
        rejectTypes.contains(IdentityRejectType.IDENTITY_FILE) ||
            rejectTypes.contains(IdentityRejectType.SUB_IDENTITY_FILE) ||
            rejectTypes.contains(IdentityRejectType.ID_SELFEE)

    /**
     * Rejection needs no reject type: an empty list with a non-empty denyReason still returns
     * true, and only both empty gives false.
     */
    fun isReject() =
        rejectTypes.isNotEmpty() || denyReason.isNotEmpty()

    override fun describeContents() = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
        // The boolean is written as 1 or 0; the reader treats any nonzero value as true.
        parcel.writeInt(if (isBeforeCddSubmitting) 1 else 0)
        parcel.writeString(identityVerificationStatus.name)
        smsAuthStatus.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            }
        }
        // The count precedes the names so the reader knows how many to read; duplicates are
        // written and restored as they are.
        parcel.writeInt(rejectTypes.size)
        rejectTypes.forEach {
            parcel.writeString(it.name)
        }
        parcel.writeString(denyReason)
    }

    companion object CREATOR : Parcelable.Creator<IdentityStatus> {
        override fun createFromParcel(parcel: Parcel): IdentityStatus {
            val isBeforeCddSubmitting = parcel.readInt() != 0
            val identityVerificationStatus =
                IdentityVerificationStatus.valueOf(parcel.readString()!!)
            val smsAuthStatus = if (parcel.readInt() == 0) {
                null
            } else {
                SmsAuthStatus.valueOf(parcel.readString()!!)
            }
            val listSize = parcel.readInt()
            val rejectTypes = mutableListOf<IdentityRejectType>()
            for (i in 0 until listSize) {
                // valueOf throws IllegalArgumentException for a name that matches no
                // IdentityRejectType constant.
                rejectTypes.add(IdentityRejectType.valueOf(parcel.readString()!!))
            }
            // The deny reason is read last and non-null asserted, matching its final position in
            // writeToParcel.
            val denyReason = parcel.readString()!!
            return IdentityStatus(
                isBeforeCddSubmitting,
                identityVerificationStatus,
                smsAuthStatus,
                rejectTypes,
                denyReason
            )
        }

        override fun newArray(size: Int): Array<IdentityStatus?> {
            return arrayOfNulls(size)
        }
    }
}
