/*
 * Holds a user's extra due-diligence input (planned currency codes, a trading frequency id and
 * workplace details) together with the option lists those codes and ids refer to, and passes it
 * between Android components as a Parcelable. The lookup helpers resolve stored values against
 * additionalInfoOptions, so they give empty or null results until options are set. writeToParcel
 * and CREATOR must keep the same field order, with a 0/1 presence flag before each nullable field.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.AdditionalInfoOptions
import jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes.TradingFrequency

@Keep
data class AdditionalInfo(
    var plannedCurrencies: List<String>,
    var tradingFrequencyId: Int?,
    var workName: String,
    var workDetails: String,
    var workPostalCode: String,
    var workAddress: String,
    var workPhoneNumber: String,
    var workDepartment: String,
    var position: String,
    var additionalInfoOptions: AdditionalInfoOptions?
) : Parcelable {

    /**
     * True only when both the postal code and the address are non-empty; the other work fields are
     * not checked.
     */
    fun getCheckInputCompanyAddress(): Boolean {
        return workPostalCode.isNotEmpty() && workAddress.isNotEmpty()
    }

    companion object {
        /**
         * Blank starting instance with no currencies, frequency or options, so both lookup helpers
         * return an empty string or null.
         */
        fun createEmpty(): AdditionalInfo {
            return AdditionalInfo(
                emptyList(),
                null,
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                null
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<AdditionalInfo> = object : Parcelable.Creator<AdditionalInfo> {
            // Reads fields in the order writeToParcel writes them. A 0 flag becomes null;
            // otherwise the next value is read, so flag 1 followed by 3 gives tradingFrequencyId
            // 3.
            override fun createFromParcel(parcel: Parcel) = AdditionalInfo(
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else AdditionalInfoOptions.CREATOR.createFromParcel(parcel)
            )

            override fun newArray(size: Int): Array<AdditionalInfo?> = arrayOfNulls(size)
        }
    }

    /**
     * Maps each planned code to the name of the first option currency with that code, skips
     * unknown codes, and joins the names with commas; codes [A, Z] where only A is known as X
     * yield "X".
     */
    fun getPlannedCurrenciesName(): String {
        val plannedCurrenciesName = arrayListOf<String>()
        plannedCurrencies.forEach { planCurrency ->
            additionalInfoOptions?.currencies?.let { currency ->
                currency.firstOrNull { it.code == planCurrency }?.let { plannedCurrenciesName.add(it.name) }
            }
        }
        return plannedCurrenciesName.joinToString(separator = ",")
    }

    /**
     * Null when no id is stored, when options are absent or when no frequency has that id.
     */
    fun getTradingFrequency(): TradingFrequency? {
        val targetId = tradingFrequencyId ?: return null
        return additionalInfoOptions?.tradingFrequencies?.firstOrNull { it.id == targetId }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(plannedCurrencies)
        if (tradingFrequencyId == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(tradingFrequencyId!!)
        }
        dest.writeString(workName)
        dest.writeString(workDetails)
        dest.writeString(workPostalCode)
        dest.writeString(workAddress)
        dest.writeString(workPhoneNumber)
        dest.writeString(workDepartment)
        dest.writeString(position)
        if (additionalInfoOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            additionalInfoOptions?.writeToParcel(dest, flags)
        }
    }
}
