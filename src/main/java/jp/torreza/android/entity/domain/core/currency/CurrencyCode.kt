package jp.torreza.android.entity.domain.core.currency

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import jp.torreza.android.TorrezaApplication
import jp.torreza.android.R
import app.ui.util.toLowerCaseUs

/**
 * Represents currency codes across the app.
 *
 * @param initValue the original value to be put by.
 */
@Keep
data class CurrencyCode(
    private val initValue: String
) : Parcelable {

    /**
     * Maps the actual currency code value.
     *
     * @return the actual currency code value.
     */
    val value: String
        get() = initValue.toLowerCaseUs().replaceYen()

    /**
     * Maps the label of the currency code.
     *
     * @return the label of the currency code.
     */
    val label: String
        get() = when (value) {
            "jpy" -> TorrezaApplication.instance.getString(R.string.unit_japanese_yen)
            "btc" -> TorrezaApplication.instance.getString(R.string.currency_btc)
            "eth" -> TorrezaApplication.instance.getString(R.string.currency_eth)
            "etc" -> TorrezaApplication.instance.getString(R.string.currency_etc)
            "plt" -> TorrezaApplication.instance.getString(R.string.currency_plt)
            "xrp" -> TorrezaApplication.instance.getString(R.string.currency_xrp)
            "bch" -> TorrezaApplication.instance.getString(R.string.currency_bch)
            "ada" -> TorrezaApplication.instance.getString(R.string.currency_ada)
            "xlm" -> TorrezaApplication.instance.getString(R.string.currency_xlm)
            "xym" -> TorrezaApplication.instance.getString(R.string.currency_xym)
            "ltc" -> TorrezaApplication.instance.getString(R.string.currency_ltc)
            "neo" -> TorrezaApplication.instance.getString(R.string.currency_neo)
            "lsk" -> TorrezaApplication.instance.getString(R.string.currency_lsk)
            "vet" -> TorrezaApplication.instance.getString(R.string.currency_vet)
            "omg" -> TorrezaApplication.instance.getString(R.string.currency_omg)
            "dgb" -> TorrezaApplication.instance.getString(R.string.currency_dgb)
            "enj" -> TorrezaApplication.instance.getString(R.string.currency_enj)
            "bat" -> TorrezaApplication.instance.getString(R.string.currency_bat)
            "iost" -> TorrezaApplication.instance.getString(R.string.currency_iost)
            "qtum" -> TorrezaApplication.instance.getString(R.string.currency_qtum)
            "xvg" -> TorrezaApplication.instance.getString(R.string.currency_xvg)
            "doge" -> TorrezaApplication.instance.getString(R.string.currency_doge)
            "bnb" -> TorrezaApplication.instance.getString(R.string.currency_bnb)
            "mona" -> TorrezaApplication.instance.getString(R.string.currency_mona)
            "iota" -> TorrezaApplication.instance.getString(R.string.currency_iota)
            "fct" -> TorrezaApplication.instance.getString(R.string.currency_fct)
            "sc" -> TorrezaApplication.instance.getString(R.string.currency_sc)
            "nano" -> TorrezaApplication.instance.getString(R.string.currency_nano)
            "xem" -> TorrezaApplication.instance.getString(R.string.currency_xem)
            "leo" -> TorrezaApplication.instance.getString(R.string.currency_leo)
            else -> value //return Code IN LOWER CASE
        }

    /**
     * Gives the image name of the currency.
     *
     * @return the image name of the currency.
     */
    val imageName: String
        get() = "icon_$value"

    /**
     * Gives image id of the currency.
     *
     * @return the image id of the currency.
     */
    val imageId: Int
        get() = CurrencyImage.fromImageName(imageName).iconResId

    /**
     * Checks if the [CurrencyCode] is BTC.
     *
     * @return true, when the currency is BTC.
     */
    val isBTC: Boolean
        get() = value == "btc"

    /**
     * Checks to see if the selected currency supports BTC price.
     * BTC, PLT and XYM are not supported.
     *
     * @return true, when this is a currency which is not able to calculate price.
     */
    val isUnsupportedBtcPrice: Boolean
        get() = value == "btc" || value == "plt" || value == "xym"

    /**
     * Checks to see if the selected currency supports the regular marketplace.
     * PLT and XYM are not supported.
     *
     * @return true, when this is a currency which is not supported in regular marketplace.
     */
    val isUnsupportedRegularMarketplace: Boolean
        get() = value == "plt" || value == "xym"

    /**
     * Checks to see if the selected currency supports the receive feature.
     * XYM is not supported.
     *
     * @return true, when this is a currency which is not receivable.
     */
    val isUnsupportedReceive: Boolean
        get() = value == "xym"

    /**
     * Runs after lowercasing, so "YEN" and "Yen" also become "jpy"; any other spelling passes
     * through unchanged.
     */
    private fun String.replaceYen(): String {
        return if (this == "yen") "jpy" else this
    }

    /**
     * Equality uses the normalized value, so CurrencyCode("YEN") equals CurrencyCode("jpy") even
     * though their initValue differs.
     */
    override fun equals(other: Any?): Boolean {
        if (other is CurrencyCode && other.value == this.value) {
            return true
        }

        return super.equals(other)
    }

    /**
     * Hashes the normalized value so that codes equal under equals, such as "YEN" and "jpy", give
     * the same hash.
     */
    override fun hashCode(): Int {

        return value.hashCode()
    }

    /**
     * Writes the raw initValue rather than value; normalization is redone when read, so the round
     * trip keeps the original spelling and the same equality.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(initValue)
    }

    /**
     * Zero because only a string is written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field holding it, which is
     * where Android looks for the Parcelable creator.
     */
    companion object CREATOR : Parcelable.Creator<CurrencyCode> {
        override fun createFromParcel(parcel: Parcel): CurrencyCode {
            // Parcels from writeToParcel always hold a non-null string here, since initValue is
            // non-null.
            return CurrencyCode(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CurrencyCode?> {
            return arrayOfNulls(size)
        }
    }
}
