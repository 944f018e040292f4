/*
 * One RxJava Function that serves three response conversions, chosen by the kind given at
 * construction. Kind 0 turns a deposit fee response into a DepositAmount. Kind 1 picks one bank
 * account's fee out of a withdraw fee response. Any other kind pairs ReportDialogOptions with the
 * stored int. The int means something different in each case: an amount, a bank account id, or a
 * plain number.
 */
package app.repository;

import jp.torreza.android.entity.domain.exchange.chat.ReportDialogOptions;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.withdraw.WithdrawFee;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileDepositFeeResponse;
import jp.torreza.android.interactor.datastore.webapi.mobile.response.MobileWithdrawFeeResponse;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

public final class FeeMapper implements Function {

    /**
     * Selects the branch in apply. The input is cast to the type that branch expects, so a kind
     * that does not match the input fails with ClassCastException.
     */
    public final int kind;

    public final int value;

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0: {
                MobileDepositFeeResponse mobileDepositFeeResponse = (MobileDepositFeeResponse)o;
                final int value = this.value;
                final int amount = mobileDepositFeeResponse.amount;
                return new DepositAmount(value, amount, value + amount);
            }

            case 1: {
                MobileWithdrawFeeResponse mobileWithdrawFeeResponse = (MobileWithdrawFeeResponse)o;
                final int amount2 = this.value;
                // Fees are keyed by the bank account id's decimal string, so account 7 looks up
                // "7". A missing key gives a fee of 0.
                final Integer n = mobileWithdrawFeeResponse.fee.bankAccountsFees.get(String.valueOf(amount2));
                int intValue;
                if (n == null) {
                    intValue = 0;
                }
                else {
                    intValue = n;
                }
                return new WithdrawFee(intValue);
            }

            default: {
                return new Pair<>((ReportDialogOptions)o, this.value);
            }
        }
    }

    /**
     * Note the argument order: value comes first and kind second, as in new FeeMapper(amount, 0).
     */
    public FeeMapper(final int value, final int kind) {
        this.kind = kind;
        this.value = value;
    }
}
