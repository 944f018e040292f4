/*
 * Holds eight option lists, builds display copies of them with a placeholder entry first, and
 * moves the lists through a Parcel. The display getters copy the stored list on every call and put
 * an entry with id -1 and the identification_basic_info_select text at index 0, so the constructor
 * lists never change. writeToParcel and CREATOR.createFromParcel handle the eight lists in the
 * same fixed order. Each list is written as a count followed by that many elements, using the
 * element type's own Parcelable code.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.cdd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R

@Keep
data class BasicInfoOptions(
  val countries: List<Country>,
  val financialAssetsConditions: List<FinancialAssetsCondition>,
  val fundNatures: List<FundNature>,
  val industries: List<Industry>,
  val jobs: List<Job>,
  val tradingExperiences: List<TradingExperience>,
  val tradingMotivations: List<TradingMotivation>,
  val tradingPurposes: List<TradingPurpose>
) : Parcelable {

  /**
   * Rebuilt on each read as a copy of financialAssetsConditions with a -1 entry inserted at index
   * 0. With three stored items the result has four, and display index 2 is stored item 1.
   */
  val displayFinancialAssetsConditions: List<FinancialAssetsCondition>
    get() {
      val copiedFinancialAssetsConditions: MutableList<FinancialAssetsCondition> =
          financialAssetsConditions.toMutableList()

      // The placeholder text comes from TorrezaApplication.instance, so this getter relies on that
      // instance being set when it is read.
      val blankData1 =
          FinancialAssetsCondition(
              -1, TorrezaApplication.instance.getString(
              R.string.identification_basic_info_select
          ))
      copiedFinancialAssetsConditions.add(0, blankData1)

      return copiedFinancialAssetsConditions
    }

  /**
   * Follows the same pattern: an empty fundNatures gives a one-item list that holds only the
   * placeholder.
   */
  val displayFundNatures: List<FundNature>
    get() {
      val copiedFundNatures: MutableList<FundNature> = fundNatures.toMutableList()

      val blankData1 = FundNature(
          -1, TorrezaApplication.instance.getString(
          R.string.identification_basic_info_select
      ))
      copiedFundNatures.add(0, blankData1)

      return copiedFundNatures
    }

  val displayIndustries: List<Industry>
    get() {
      val copiedIndustries: MutableList<Industry> = industries.toMutableList()

      val firstData =
          Industry(
              -1, TorrezaApplication.instance.getString(
              R.string.identification_basic_info_select
          ))
      // Inserting at index 0 shifts every stored industry down one place, so a display position
      // maps back to industries by subtracting one.
      copiedIndustries.add(0, firstData)

      return copiedIndustries
    }

  val displayJobs: List<Job>
    get() {
      val copiedJobs: MutableList<Job> = jobs.toMutableList()

      // Job takes two more constructor values; the placeholder passes false and an empty string
      // for them and puts the select text last.
      val firstData =
          Job(-1,
              false, "",
              TorrezaApplication.instance.getString(
                  R.string.identification_basic_info_select
              ))
      copiedJobs.add(0, firstData)

      return copiedJobs
    }

  val displayTradingExperiences: List<TradingExperience>
    get() {
      val copiedTradingExperiences: MutableList<TradingExperience> = tradingExperiences.toMutableList()

      val firstData = TradingExperience(
          -1,
          TorrezaApplication.instance.getString(
              R.string.identification_basic_info_select
          ))
      // As in the other display getters, the list is built again and the placeholder string
      // fetched again on every access.
      copiedTradingExperiences.add(0, firstData)

      return copiedTradingExperiences
    }

  val displayTradingMotivations: List<TradingMotivation>
    get() {
      val copiedTradingMotivations: MutableList<TradingMotivation> = tradingMotivations.toMutableList()

      val firstData =
          TradingMotivation(
              -1, TorrezaApplication.instance.getString(
              R.string.identification_basic_info_select
          ))
      copiedTradingMotivations.add(0, firstData)

      return copiedTradingMotivations
    }

  val displayTradingPurposes: List<TradingPurpose>
    get() {
      val copiedTradingPurposes: MutableList<TradingPurpose> = tradingPurposes.toMutableList()

      // TradingPurpose takes the select text second and an empty string as a third value.
      val firstData =
          TradingPurpose(
              -1, TorrezaApplication.instance.getString(
              R.string.identification_basic_info_select
          ),
              "")
      copiedTradingPurposes.add(0, firstData)

      return copiedTradingPurposes
    }

  /**
   * Order is the placeholder, then the first country with id 153, then every other country in its
   * stored order. For countries [A(1), B(153), C(5)] the result is [placeholder, B, A, C].
   */
  val sortedDisplayCountries: List<Country>
    get() {
      val sortedDisplayCountries: MutableList<Country> = ArrayList<Country>()

      sortedDisplayCountries.add(0, Country(
          -1, TorrezaApplication.instance.getString(
          R.string.identification_basic_info_select
      )))

      // The country with id 153 is listed right after the placeholder entry, before all others.
      val japan = countries.find { it.id == 153 }?.let { listOf(it) }
          ?: listOf()

      // If no country has id 153, japan is empty and the result is the placeholder followed by the
      // stored order. find keeps only the first id-153 entry while this filter drops all of them,
      // so a second id-153 country does not appear.
      val other = countries.filter { it.id != 153 }

      val japanSortedCountries =
          japan.plus(other)

      sortedDisplayCountries.addAll(japanSortedCountries)

      return sortedDisplayCountries
    }

  /**
   * Returns 0 because the object writes no file descriptors.
   */
  override fun describeContents(): Int = 0

  /**
   * Writes the eight lists in constructor order. createFromParcel reads them back in exactly this
   * order, so reordering, adding or removing a block here needs the same change there, or every
   * later read is misaligned.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    val countriesCount = countries.size
    // The count goes first so the reader knows how many elements follow; an empty list writes just
    // 0.
    out.writeInt(countriesCount)
    for (country: Country in countries) {
      // Each element writes its fields directly rather than through writeParcelable, so no class
      // name is stored and the reader must call the matching CREATOR.
      country.writeToParcel(out, flags)
    }

    val financialAssetsConditionsCount = financialAssetsConditions.size
    out.writeInt(financialAssetsConditionsCount)
    for (financialAssetCondition: FinancialAssetsCondition in financialAssetsConditions) {
      financialAssetCondition.writeToParcel(out, flags)
    }

    val fundNaturesCount = fundNatures.size
    out.writeInt(fundNaturesCount)
    for (fundNature: FundNature in fundNatures) {
      fundNature.writeToParcel(out, flags)
    }

    val industriesCount = industries.size
    out.writeInt(industriesCount)
    for (industry: Industry in industries) {
      industry.writeToParcel(out, flags)
    }

    val jobsPurposeCount = jobs.size
    out.writeInt(jobsPurposeCount)
    for (job: Job in jobs) {
      job.writeToParcel(out, flags)
    }

    val tradingExperiencesCount = tradingExperiences.size
    out.writeInt(tradingExperiencesCount)
    for (tradingExperience: TradingExperience in tradingExperiences) {
      tradingExperience.writeToParcel(out, flags)
    }

    val tradingMotivationsCount = tradingMotivations.size
    out.writeInt(tradingMotivationsCount)
    for (tradingMotivation: TradingMotivation in tradingMotivations) {
      tradingMotivation.writeToParcel(out, flags)
    }

    val tradingPurposesCount = tradingPurposes.size
    out.writeInt(tradingPurposesCount)
    for (tradingPurpose: TradingPurpose in tradingPurposes) {
      tradingPurpose.writeToParcel(out, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BasicInfoOptions> {

      override fun createFromParcel(parcel: Parcel): BasicInfoOptions {
        val countriesCount = parcel.readInt()
        // The count sizes the ArrayList up front; a negative count makes this constructor throw
        // IllegalArgumentException.
        val countries = ArrayList<Country>(countriesCount)
        for (index in 0 until countriesCount) {
          // Country.CREATOR reads an id and then a name, mirroring Country.writeToParcel.
          countries.add(Country.CREATOR.createFromParcel(parcel))
        }

        val financialAssetsConditionsCount = parcel.readInt()
        val financialAssetsConditions =
            ArrayList<FinancialAssetsCondition>(financialAssetsConditionsCount)
        for (index in 0 until financialAssetsConditionsCount) {
          financialAssetsConditions.add(FinancialAssetsCondition.CREATOR.createFromParcel(parcel))
        }

        val fundNaturesCount = parcel.readInt()
        val fundNatures = ArrayList<FundNature>(fundNaturesCount)
        for (index in 0 until fundNaturesCount) {
          fundNatures.add(FundNature.CREATOR.createFromParcel(parcel))
        }

        val industriesCount = parcel.readInt()
        val industries = ArrayList<Industry>(industriesCount)
        for (index in 0 until industriesCount) {
          industries.add(Industry.CREATOR.createFromParcel(parcel))
        }

        val jobsCount = parcel.readInt()
        val jobs = ArrayList<Job>(jobsCount)
        for (index in 0 until jobsCount) {
          jobs.add(Job.CREATOR.createFromParcel(parcel))
        }

        val tradingExperiencesCount = parcel.readInt()
        val tradingExperiences = ArrayList<TradingExperience>(tradingExperiencesCount)
        for (index in 0 until tradingExperiencesCount) {
          tradingExperiences.add(TradingExperience.CREATOR.createFromParcel(parcel))
        }

        val tradingMotivationsCount = parcel.readInt()
        val tradingMotivations = ArrayList<TradingMotivation>(tradingMotivationsCount)
        for (index in 0 until tradingMotivationsCount) {
          tradingMotivations.add(TradingMotivation.CREATOR.createFromParcel(parcel))
        }

        val tradingPurposesCount = parcel.readInt()
        val tradingPurposes = ArrayList<TradingPurpose>(tradingPurposesCount)
        for (index in 0 until tradingPurposesCount) {
          tradingPurposes.add(TradingPurpose.CREATOR.createFromParcel(parcel))
        }

        // Arguments go in constructor order, which matches the read order above.
        return BasicInfoOptions(
            countries,
            financialAssetsConditions,
            fundNatures,
            industries,
            jobs,
            tradingExperiences,
            tradingMotivations,
            tradingPurposes
        )
      }

      // Returns a null-filled array of the requested size for Parcel code that reads arrays of
      // this type.
      override fun newArray(size: Int): Array<BasicInfoOptions?> = arrayOfNulls(size)
    }
  }
}
