/*
 * Withdrawal history detail for a domestic Japanese bank account, made Parcelable so it can pass
 * between Android components. Fields are written and read back in one fixed sequence. The final
 * account type hands off to BankAccountType's own writeToParcel and CREATOR, so its layout is
 * whatever that type defines.
 */
package jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import jp.torreza.android.entity.domain.exchange.depositwithdraw.DepositWithdrawStatus
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.BankAccountType

/**
 * 出金履歴の詳細情報(日本口座)のEntity
 */
@Keep
data class WithdrawHistoryDetailInDetailJP(
    var id: String, // ID
    var createdAt: Date, // 申請日時
    var amount: String, // 通貨数量
    var fee: String, // 手数料
    var status: DepositWithdrawStatus, // 状態
    var bankName: String, // 銀行名
    var bankAccountName: String, // 口座名義人
    val bankAccountNumber: String, // 口座番号
    val branchName: String, // 支店名
    val bankAccountType: BankAccountType // 口座種別
) : Parcelable {
    /**
     * This must mirror createFromParcel field for field. The status is written by enum name and
     * read back with valueOf.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeSerializable(createdAt)
        out.writeString(amount)
        out.writeString(fee)
        out.writeString(status.name)
        out.writeString(bankName)
        out.writeString(bankAccountName)
        out.writeString(bankAccountNumber)
        out.writeString(branchName)
        // The account type is written last and read last, so any field added after it needs
        // matching positions on both sides. flags is passed through unchanged.
        bankAccountType.writeToParcel(out, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawHistoryDetailInDetailJP> = object : Parcelable.Creator<WithdrawHistoryDetailInDetailJP> {
            override fun createFromParcel(parcel: Parcel): WithdrawHistoryDetailInDetailJP {
                // Each !! throws NullPointerException on a null string. The account type is
                // rebuilt by its own creator, starting from the parcel's current read position.
                return WithdrawHistoryDetailInDetailJP(
                    parcel.readString()!!,
                    parcel.readSerializable() as Date,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    DepositWithdrawStatus.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    BankAccountType.CREATOR.createFromParcel(parcel)
                )
            }

            override fun newArray(size: Int): Array<WithdrawHistoryDetailInDetailJP?> {
                return arrayOfNulls(size)
            }
        }
    }
}
