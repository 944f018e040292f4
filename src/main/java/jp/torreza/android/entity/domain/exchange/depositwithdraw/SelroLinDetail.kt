/*
 * Carries one deposit or withdrawal detail through a Parcel, storing enums by name, dates as
 * Serializable and the nullable fields as possibly null values.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date

/**
 * 預入出金詳細データ
 *
 * @property id ID
 * @property amount 金額
 * @property createdAt 作成日時
 * @property status ステータス
 * @property detailType 詳細情報タイプ
 * @property fee 手数料
 * @property restrictStartAt 制限開始日時
 * @property restrictEndAt 制限終了日時
 */
@Keep
data class SelroLinDetail(
	val id: String,
	val amount: String,
	val createdAt: Date,
	val status: DepositWithdrawStatus,
	val detailType: DepositWithdrawDetailType,
	val fee: String?,
	val restrictStartAt: Date?,
	val restrictEndAt: Date?
) : Parcelable {
	override fun describeContents() = 0
	/**
	 * The order written here is the order createFromParcel reads, so both sides must change
	 * together.
	 */
	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		dest.writeString(amount)
		dest.writeSerializable(createdAt)
		dest.writeString(status.name)
		dest.writeString(detailType.name)
		dest.writeString(fee)
		dest.writeSerializable(restrictStartAt)
		dest.writeSerializable(restrictEndAt)
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SelroLinDetail> =
			object : Parcelable.Creator<SelroLinDetail> {
				// The non-null asserts throw if id, amount or either enum name was written as
				// null. valueOf throws IllegalArgumentException when a stored name no longer
				// matches a constant, for example after a rename between writing and reading.
				override fun createFromParcel(source: Parcel): SelroLinDetail {
					return SelroLinDetail(
						source.readString()!!,
						source.readString()!!,
						source.readSerializable() as Date,
						DepositWithdrawStatus.valueOf(source.readString()!!),
						DepositWithdrawDetailType.valueOf(source.readString()!!),
						source.readString(),
						source.readSerializable() as Date?,
						source.readSerializable() as Date?
					)
				}

				override fun newArray(size: Int): Array<SelroLinDetail?> {
					return arrayOfNulls(size)
				}
			}
	}
}
