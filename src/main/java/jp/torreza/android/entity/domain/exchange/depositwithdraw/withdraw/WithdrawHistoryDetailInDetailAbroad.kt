/*
 * Withdrawal history detail for an overseas bank account, made Parcelable so it can pass between
 * Android components. writeToParcel writes each property in a fixed order, and
 * CREATOR.createFromParcel rebuilds the object by reading that same order back, so the two lists
 * must always change together.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus

/**
 * 出金履歴の詳細情報(海外口座)のEntity
 */
@Keep
data class WithdrawHistoryDetailInDetailAbroad(
    var id: String, // ID
    var createdAt: Date, // 申請日時
    var amount: String, // 通貨数量
    var fee: String, // 手数料
    var status: DepositWithdrawStatus, // 状態
    var bankName: String, // 銀行名
    var bankAccountName: String, // 口座名義人
    val bankAccountNumber: String, // アカウント番号
    val bankAddress: String, // 銀行住所
    val beneficiaryAddress: String, // 受取人住所
    val swiftCode: String, // SWIFTCode
    val ibanCode: String, // IBANCode
    val intermediaryBank: String, // 中継銀行
    val currency: String
) : Parcelable {
    /**
     * The order here is the wire format: one string per field, except createdAt, which is
     * serialized. Inserting or moving a write without the same change in createFromParcel shifts
     * every later read.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(createdAt)
        out.writeString(amount)
        out.writeString(fee)
        // The status is stored by its enum name and restored with valueOf, which throws
        // IllegalArgumentException if the name matches no DepositWithdrawStatus constant.
        out.writeString(status.name)
        out.writeString(bankName)
        out.writeString(bankAccountName)
        out.writeString(bankAccountNumber)
        out.writeString(bankAddress)
        out.writeString(beneficiaryAddress)
        out.writeString(swiftCode)
        out.writeString(ibanCode)
        out.writeString(intermediaryBank)
        out.writeString(currency)
    }

    /**
     * Zero because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawHistoryDetailInDetailAbroad> = object : Parcelable.Creator<WithdrawHistoryDetailInDetailAbroad> {
            override fun createFromParcel(parcel: Parcel): WithdrawHistoryDetailInDetailAbroad {
                // Arguments follow the constructor order, which matches the write order. Each !!
                // throws NullPointerException if readString returns null, for example when the
                // reads fall out of step with writeToParcel.
                return WithdrawHistoryDetailInDetailAbroad(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DepositWithdrawStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<WithdrawHistoryDetailInDetailAbroad?> {
                return arrayOfNulls(size)
            }
        }
    }
}
