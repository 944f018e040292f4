/*
 * Wraps the required BasicInfo and optional AdditionalInfo of one identification submission, turns
 * them into multipart form parts and carries them across Android components as a Parcelable.
 * Callers pass an OkHttp MultipartBody.Builder to the two create methods. Each method adds parts
 * to that same builder and returns it, so both can be applied to one request body in turn. In the
 * parcel, basicInfo comes first, then a 0/1 flag and, if present, additionalInfo, and CREATOR
 * reads them back in that order.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import extension.toYearMonthDaySlash
import okhttp3.MultipartBody

@Keep
data class UserIdentificationInfo(
    var basicInfo: BasicInfo,
    var additionalInfo: AdditionalInfo?
) : Parcelable {

    /**
     * Returns the builder it was given, after calling addFormDataPart once per basic field with a
     * user_identity_info[...] key.
     */
    fun createBasicInfoMultipartFormData(builder: MultipartBody.Builder): MultipartBody.Builder {
        val multiBuilder: MultipartBody.Builder = builder
        with(multiBuilder) {
            addFormDataPart("user_identity_info[name]", basicInfo.name)
            addFormDataPart("user_identity_info[kana_name]", basicInfo.nameKana)
            // A missing birthday or gender still sends the part, with an empty string as its
            // value.
            addFormDataPart("user_identity_info[birthday]", basicInfo.birthday?.toYearMonthDaySlash() ?: "")
            addFormDataPart("user_identity_info[gender]", basicInfo.gender?.rawValue ?: "")
            addFormDataPart("user_identity_info[nationality_country_id]", basicInfo.nationalityCountryId.toString())
            addFormDataPart("user_identity_info[country_id]", basicInfo.countryId.toString())
            addFormDataPart("user_identity_info[postal_code]", basicInfo.postalCode)
            addFormDataPart("user_identity_info[home_address]", basicInfo.homeAddress)
            addFormDataPart("user_identity_info[building]", basicInfo.building)
            addFormDataPart("user_identity_info[job_id]", basicInfo.jobId.toString())

            // Unlike the other fields, a null industry id leaves the part out entirely.
            basicInfo.industryId?.also {
                addFormDataPart("user_identity_info[industry_id]", it.toString())
            }

            addFormDataPart("user_identity_info[financial_assets_condition_id]", basicInfo.financialAssetConditionId.toString())
            addFormDataPart("user_identity_info[fund_nature_id]", basicInfo.fundNatureId.toString())

            // Repeats the same [] key once per id so the list is sent as an array; an empty list
            // adds no part.
            basicInfo.tradingPurposeIds.forEach {
                addFormDataPart("user_identity_info[trading_purpose_ids][]", it.toString())
            }

            addFormDataPart("user_identity_info[cryptocurrency_trading_experience_id]", basicInfo.tradingExperienceId.toString())
            addFormDataPart("user_identity_info[motive_for_trade_id]", basicInfo.tradingMotivationId.toString())
            // Sends the Boolean as the text true or false.
            addFormDataPart("user_identity_info[not_foreign_peps]", basicInfo.isNotPeps.toString())

            return multiBuilder
        }
    }

    fun createAdditionalInfoMultipartFormData(builder: MultipartBody.Builder): MultipartBody.Builder {
        // Without additional info the builder is returned unchanged, so callers can invoke this
        // unconditionally.
        val additionalInfo = additionalInfo ?: return builder
        val multiBuilder: MultipartBody.Builder = builder
        with(multiBuilder) {
            // Adds one part per currency code under a repeated [] key; the codes are sent as
            // stored and are not resolved to names.
            additionalInfo.plannedCurrencies.forEach { planCurrency ->
                addFormDataPart("individual_edd_info[planned_currencies][]", planCurrency)
            }
            addFormDataPart("individual_edd_info[trading_frequency_id]", additionalInfo.tradingFrequencyId.toString())
            addFormDataPart("individual_edd_info[work_name]", additionalInfo.workName)
            addFormDataPart("individual_edd_info[work_details]", additionalInfo.workDetails)
            addFormDataPart("individual_edd_info[work_postal_code]", additionalInfo.workPostalCode)
            addFormDataPart("individual_edd_info[work_address]", additionalInfo.workAddress)
            addFormDataPart("individual_edd_info[work_phone_number]", additionalInfo.workPhoneNumber)
            addFormDataPart("individual_edd_info[work_department]", additionalInfo.workDepartment)
            addFormDataPart("individual_edd_info[position]", additionalInfo.position)

            return multiBuilder
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // basicInfo is non-null and is written without a presence flag; it must come first because
        // CREATOR reads BasicInfo before the flag.
        basicInfo.writeToParcel(dest, flags)
        if (additionalInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalInfo?.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserIdentificationInfo> = object : Parcelable.Creator<UserIdentificationInfo> {
            // Mirrors writeToParcel: BasicInfo is read first, then a 0 flag means there is no
            // additional info.
            override fun createFromParcel(parcel: Parcel) = UserIdentificationInfo(
                BasicInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdditionalInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<UserIdentificationInfo?> = arrayOfNulls(size)
        }
    }
}
