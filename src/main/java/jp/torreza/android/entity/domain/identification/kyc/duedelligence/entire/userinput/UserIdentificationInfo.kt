package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import extension.toYearMonthDaySlash
import wn.b0_2

@Keep
data class UserIdentificationInfo(
    var basicInfo: BasicInfo,
    var additionalInfo: AdditionalInfo?
) : Parcelable {

    /**
     * Returns the builder it was given, after calling a once per basic field with a
     * user_identity_info[...] key.
     */
    fun createBasicInfoMultipartFormData(builder: b0_2.a_2): b0_2.a_2 {
        val multiBuilder: b0_2.a_2 = builder
        with(multiBuilder) {
            a("user_identity_info[name]", basicInfo.name)
            a("user_identity_info[kana_name]", basicInfo.nameKana)
            // A missing birthday or gender is still sent as an empty value, so its key is always
            // present.
            a("user_identity_info[birthday]", basicInfo.birthday?.toYearMonthDaySlash() ?: "")
            a("user_identity_info[gender]", basicInfo.gender?.rawValue ?: "")
            a("user_identity_info[nationality_country_id]", basicInfo.nationalityCountryId.toString())
            a("user_identity_info[country_id]", basicInfo.countryId.toString())
            a("user_identity_info[postal_code]", basicInfo.postalCode)
            a("user_identity_info[home_address]", basicInfo.homeAddress)
            a("user_identity_info[building]", basicInfo.building)
            a("user_identity_info[job_id]", basicInfo.jobId.toString())

            // Unlike birthday and gender, a null industry id leaves its key out entirely.
            basicInfo.industryId?.also {
                a("user_identity_info[industry_id]", it.toString())
            }

            a("user_identity_info[financial_assets_condition_id]", basicInfo.financialAssetConditionId.toString())
            a("user_identity_info[fund_nature_id]", basicInfo.fundNatureId.toString())

            // There is one entry per id under the same [] key, so an empty list sends no
            // trading_purpose_ids key at all.
            basicInfo.tradingPurposeIds.forEach {
                a("user_identity_info[trading_purpose_ids][]", it.toString())
            }

            a("user_identity_info[cryptocurrency_trading_experience_id]", basicInfo.tradingExperienceId.toString())
            a("user_identity_info[motive_for_trade_id]", basicInfo.tradingMotivationId.toString())
            a("user_identity_info[not_foreign_peps]", basicInfo.isNotPeps.toString())

            return multiBuilder
        }
    }

    fun createAdditionalInfoMultipartFormData(builder: b0_2.a_2): b0_2.a_2 {
        // With no additional info, the builder comes back unchanged and no individual_edd_info
        // keys are added. The options are never sent.
        val additionalInfo = additionalInfo ?: return builder
        val multiBuilder: b0_2.a_2 = builder
        with(multiBuilder) {
            additionalInfo.plannedCurrencies.forEach { planCurrency ->
                a("individual_edd_info[planned_currencies][]", planCurrency)
            }
            a("individual_edd_info[trading_frequency_id]", additionalInfo.tradingFrequencyId.toString())
            a("individual_edd_info[work_name]", additionalInfo.workName)
            a("individual_edd_info[work_details]", additionalInfo.workDetails)
            a("individual_edd_info[work_postal_code]", additionalInfo.workPostalCode)
            a("individual_edd_info[work_address]", additionalInfo.workAddress)
            a("individual_edd_info[work_phone_number]", additionalInfo.workPhoneNumber)
            a("individual_edd_info[work_department]", additionalInfo.workDepartment)
            a("individual_edd_info[position]", additionalInfo.position)

            return multiBuilder
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * BasicInfo is written first with no flag, then a 0/1 flag for additionalInfo. CREATOR reads
     * them in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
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
            override fun createFromParcel(parcel: Parcel) = UserIdentificationInfo(
                BasicInfo.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else AdditionalInfo.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<UserIdentificationInfo?> = arrayOfNulls(size)
        }
    }
}
