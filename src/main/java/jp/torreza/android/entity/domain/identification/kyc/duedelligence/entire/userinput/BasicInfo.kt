/*
 * Holds the basic details a user enters for a due-diligence form in mutable fields, with most
 * choices stored as integer ids. Derived properties turn those ids into option objects by
 * searching the lists in basicInfoOptions on every read. Parcelable support writes the fields in a
 * fixed order, putting an int flag ahead of each nullable value. CREATOR reads them back in
 * exactly that order, so the two must always be edited together.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.BasicInfoOptions
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Country
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FinancialAssetsCondition
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.FundNature
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.GenderType
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Industry
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.Job
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingExperience
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingMotivation
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes.TradingPurpose

/**
 * Every field has a default (an empty string, null, an empty list or false), so an instance can be
 * built with no arguments and filled in step by step as the user answers.
 */
@Keep
data class BasicInfo(
    var name: String = "",
    var nameKana: String = "",
    var birthday: Date? = null,
    var gender: GenderType? = null,
    var countryId: Int? = null,
    var nationalityCountryId: Int? = null,
    var postalCode: String = "",
    var homeAddress: String = "",
    var building: String = "",
    var jobId: Int? = null,
    var industryId: Int? = null,
    var financialAssetConditionId: Int? = null,
    var fundNatureId: Int? = null,
    var tradingPurposeIds: List<Int> = emptyList(),
    var tradingExperienceId: Int? = null,
    var tradingMotivationId: Int? = null,
    var isNotPeps: Boolean = false,
    var basicInfoOptions: BasicInfoOptions? = null,
) : Parcelable {
    /**
     * The result is recomputed on each read and not cached, so changing countryId or
     * basicInfoOptions takes effect at once. It is null when the id is null, when basicInfoOptions
     * is null, or when no entry matches; on duplicate ids the first entry wins. The lookups below
     * follow the same rules.
     */
    val country: Country?
        get() = countryId?.let { countryId ->
            basicInfoOptions?.countries?.firstOrNull { it.id == countryId }
        }

    /**
     * This uses the same countries list as country and differs only in which id it matches.
     */
    val nationalityCountry: Country?
        get() = nationalityCountryId?.let { countryId ->
            basicInfoOptions?.countries?.firstOrNull { it.id == countryId }
        }

    val job: Job?
        get() = jobId?.let { jobId ->
            basicInfoOptions?.jobs?.firstOrNull { it.id == jobId }
        }

    val industry: Industry?
        get() = industryId?.let { industryId ->
            basicInfoOptions?.industries?.firstOrNull { it.id == industryId }
        }

    val financialAssetCondition: FinancialAssetsCondition?
        get() = financialAssetConditionId?.let { financialAssetConditionId ->
            basicInfoOptions?.financialAssetsConditions?.firstOrNull { it.id == financialAssetConditionId }
        }

    val fundNature: FundNature?
        get() = fundNatureId?.let { fundNatureId ->
            basicInfoOptions?.fundNatures?.firstOrNull { it.id == fundNatureId }
        }

    val tradingExperience: TradingExperience?
        get() = tradingExperienceId?.let { tradingExperienceId ->
            basicInfoOptions?.tradingExperiences?.firstOrNull { it.id == tradingExperienceId }
        }

    val tradingMotivation: TradingMotivation?
        get() = tradingMotivationId?.let { tradingMotivationId ->
            basicInfoOptions?.tradingMotivations?.firstOrNull { it.id == tradingMotivationId }
        }

    /**
     * Matched names are joined with a bare comma in the order of tradingPurposeIds, and ids with
     * no match are dropped silently. For ids [2, 5] where only 5 matches an entry named B, the
     * result is "B". With no ids or no options, the result is the empty string.
     */
    val tradingPurposeName: String
        get() {
            val tradingPurposeNames = mutableListOf<String>()
            tradingPurposeIds.forEach { purposeId ->
                basicInfoOptions?.tradingPurposes?.let { purposes ->
                    val purpose: TradingPurpose? = purposes.firstOrNull { it.id == purposeId }
                    if (purpose != null) {
                        tradingPurposeNames.add(purpose.name)
                    }
                }
            }
            return tradingPurposeNames.joinToString(",")
        }

    /**
     * This is true only when countryId equals 153; a null id gives false rather than null.
     */
    val isCountryJapan: Boolean
        get() = countryId?.let { it == 153 } ?: false

    val isNationalityCountryJapan: Boolean
        get() = nationalityCountryId?.let { it == 153 } ?: false

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable Int is written as a presence flag (0 or 1) followed by the value only when it
     * is present. Every write here must line up one-to-one with a read in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeString(nameKana)
        // The Date goes through Java serialization; a null birthday is written and read back as
        // null.
        out.writeSerializable(birthday)
        if (gender == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Gender writes its own contents, and GenderType.CREATOR reads them back. The same
            // pattern is used for basicInfoOptions at the end.
            gender?.writeToParcel(out, flags)
        }

        if (countryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(countryId!!)
        }

        if (nationalityCountryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(nationalityCountryId!!)
        }
        out.writeString(postalCode)
        out.writeString(homeAddress)
        out.writeString(building)

        if (jobId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(jobId!!)
        }

        if (industryId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(industryId!!)
        }

        if (financialAssetConditionId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(financialAssetConditionId!!)
        }

        if (fundNatureId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(fundNatureId!!)
        }

        // The list is stored as its size followed by each element; for example, [3, 7] becomes the
        // ints 2, 3, 7.
        out.writeInt(tradingPurposeIds.size)
        tradingPurposeIds.forEach { out.writeInt(it) }

        if (tradingExperienceId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tradingExperienceId!!)
        }

        if (tradingMotivationId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(tradingMotivationId!!)
        }

        // The flag is stored as 1 or 0, and reading treats any nonzero value as true.
        out.writeInt(if (isNotPeps) 1 else 0)

        if (basicInfoOptions == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Because basicInfoOptions is written last, any change to its own layout does not
            // shift the positions of the earlier fields.
            basicInfoOptions?.writeToParcel(out, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BasicInfo> = object : Parcelable.Creator<BasicInfo> {
            // The arguments are positional, so each read must match the constructor's parameter
            // order as well as the write order. The readString()!! calls would throw on a null
            // string, but writeToParcel only writes the non-null String fields there.
            override fun createFromParcel(parcel: Parcel): BasicInfo {
                return BasicInfo(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as Date?,
                    if (parcel.readInt() == 0) null else GenderType.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    mutableListOf<Int>().also { list ->
                        repeat(parcel.readInt()) {
                            // The count read just before drives repeat, so a size of 0 consumes no
                            // further ints.
                            list.add(parcel.readInt())
                        }
                    },
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else BasicInfoOptions.CREATOR.createFromParcel(
                        parcel)
                )
            }

            // This returns an array of the requested size with every slot null.
            override fun newArray(size: Int): Array<BasicInfo?> = arrayOfNulls(size)
        }
    }
}
