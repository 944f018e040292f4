/*
 * Bundles the currency and trading-frequency lists offered in the additional-info step, gives
 * picker-ready copies of each with an extra first entry, and parcels both lists. writeToParcel
 * writes each list as a count followed by its items, using each item's own writeToParcel.
 * createFromParcel reads them back in that order through each item's CREATOR, so the two methods
 * must stay in step.
 */
package jp.torreza.android.entity.domain.identification.kyc.duedelligence.edd.attributes

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import jp.torreza.android.R

import app.callbacks.ResourceStrings

@Keep
data class AdditionalInfoOptions(
        val currencies: List<AdditionalInfoCurrency>,
        val tradingFrequencies: List<TradingFrequency>
) : Parcelable {

    // Currencies with a leading placeholder entry for the picker
    fun getDisplayCurrencies(): List<AdditionalInfoCurrency> = currencies.toMutableList().apply {
        // toMutableList works on a new list, so the stored currencies are unchanged; with two
        // currencies the result has three, and the added one sits at index 0.
        add(0,
            AdditionalInfoCurrency(
                "",
                ResourceStrings.getLocalizedString(R.string.identification_additional_info_select_multiple,
                    "TorrezaApplication.ins\u2026nal_info_select_multiple)"))
        )
    }

    // Trading frequencies with a leading placeholder entry for the picker
    fun getDisplayTradingFrequencies(): List<TradingFrequency> = tradingFrequencies.toMutableList().apply {
        // The inserted entry has id -1 and sits before the real frequencies, which keep their
        // order.
        add(0,
            TradingFrequency(
                -1,
                ResourceStrings.getLocalizedString(R.string.identification_additional_info_select,
                    "TorrezaApplication.ins\u2026n_additional_info_select)")
            )
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count tells the reader how many items to loop over; an empty list writes just 0.
        parcel.writeInt(currencies.size)
        for (currency in currencies) {
            currency.writeToParcel(parcel, flags)
        }
        parcel.writeInt(tradingFrequencies.size)
        for (frequency in tradingFrequencies) {
            frequency.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AdditionalInfoOptions> {
        override fun createFromParcel(parcel: Parcel): AdditionalInfoOptions {
            val currencyCount = parcel.readInt()
            // Capacity comes from the count, and each item read consumes its fields from the
            // parcel in sequence.
            val currencies = ArrayList<AdditionalInfoCurrency>(currencyCount)
            for (i in 0 until currencyCount) {
                currencies.add(AdditionalInfoCurrency.CREATOR.createFromParcel(parcel))
            }
            val frequencyCount = parcel.readInt()
            val tradingFrequencies = ArrayList<TradingFrequency>(frequencyCount)
            for (i in 0 until frequencyCount) {
                tradingFrequencies.add(TradingFrequency.CREATOR.createFromParcel(parcel))
            }
            return AdditionalInfoOptions(currencies, tradingFrequencies)
        }

        override fun newArray(size: Int): Array<AdditionalInfoOptions?> = arrayOfNulls(size)
    }
}
