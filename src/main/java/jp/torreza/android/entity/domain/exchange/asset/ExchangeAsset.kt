/*
 * Holds a currency code and a Decimal amount, exposing them through the Java Asset getters and
 * packing them into a Parcel. The parcel layout is the currency code's own parcel form followed by
 * the amount as a Serializable, and every CREATOR reads back in that order. Available and InUse
 * keep the same layout but carry their own CREATORs, so the creator used on reading decides which
 * subtype comes back.
 */
package jp.torreza.android.entity.domain.exchange.asset

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.decimal.Decimal
import jp.torreza.android.entity.domain.core.asset.Asset
import jp.torreza.android.entity.domain.core.currency.CurrencyCode
import jp.torreza.android.entity.domain.core.currency.CurrencyImage

@Keep
open class ExchangeAsset(
	private val currencyCode: CurrencyCode,
	private val amount: Decimal
) : Asset, Parcelable {
	// Asset is a Java interface, whose getters a Kotlin property cannot override.
	override fun getCurrencyCode(): CurrencyCode = currencyCode
	override fun getAmount(): Decimal = amount

	/**
	 * Looked up anew on every read: the code's imageName selects a CurrencyImage whose mini icon
	 * resource id is returned.
	 */
	val miniImageId: Int
		get() = CurrencyImage.fromImageName(currencyCode.imageName).miniIconResId

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Field order must match createFromParcel: currency code first, then amount; reordering either
	 * side breaks reading.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		currencyCode.writeToParcel(dest, flags)
		dest.writeSerializable(amount)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ExchangeAsset> = object : Parcelable.Creator<ExchangeAsset> {
			// Builds a plain ExchangeAsset, so data read through this creator has the base type
			// even if Available or InUse wrote it.
			override fun createFromParcel(source: Parcel): ExchangeAsset {
				return ExchangeAsset(
					CurrencyCode.CREATOR.createFromParcel(source),
					source.readSerializable() as Decimal
				)
			}

			override fun newArray(size: Int): Array<ExchangeAsset?> {
				return arrayOfNulls(size)
			}
		}
	}

	/**
	 * As a data class, equals, hashCode and copy cover only the currencyCode and amount declared
	 * here.
	 */
	@Keep
	data class Available(
		private val currencyCode: CurrencyCode,
		private val amount: Decimal
	) : ExchangeAsset(currencyCode, amount) {
		/**
		 * Writes the same bytes as the parent, so the parcel carries no subtype marker of its own.
		 */
		override fun writeToParcel(dest: Parcel, flags: Int) {
			currencyCode.writeToParcel(dest, flags)
			dest.writeSerializable(amount)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<Available> =
				object : Parcelable.Creator<Available> {
					override fun createFromParcel(source: Parcel): Available {
						return Available(
							CurrencyCode.CREATOR.createFromParcel(source),
							source.readSerializable() as Decimal
						)
					}

					override fun newArray(size: Int): Array<Available?> {
						return arrayOfNulls(size)
					}
				}
		}
	}

	@Keep
	data class InUse(
		private val currencyCode: CurrencyCode,
		private val amount: Decimal
	) : ExchangeAsset(currencyCode, amount) {
		override fun writeToParcel(dest: Parcel, flags: Int) {
			currencyCode.writeToParcel(dest, flags)
			dest.writeSerializable(amount)
		}

		companion object {
			@JvmField
			val CREATOR: Parcelable.Creator<InUse> =
				object : Parcelable.Creator<InUse> {
					override fun createFromParcel(source: Parcel): InUse {
						return InUse(
							CurrencyCode.CREATOR.createFromParcel(source),
							source.readSerializable() as Decimal
						)
					}

					override fun newArray(size: Int): Array<InUse?> {
						return arrayOfNulls(size)
					}
				}
		}
	}
}
