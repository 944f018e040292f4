/*
 * Applies stream values to the send fragment's binding. Id 0 takes a Triple of amount text,
 * approximate amount and unit, then refreshes the amount field, its input type, the
 * approximate-amount label and the field's start icon. Any other id takes a TransferList and shows
 * its consumer BTC balance. Both branches read fragment.binding and do nothing when it is null, so
 * values that arrive while no binding exists are dropped.
 */
package nj;

import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;

import io.reactivex.rxjava3.functions.Consumer;

import app.decimal.Decimal;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.core.currency.CurrencyRatesUnit;
import jp.torreza.android.entity.domain.transfer.TransferList;
import jp.torreza.android.entity.domain.user.account.AccountType;
import jp.torreza.android.ui.common.fragment.BaseFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.SendFragment;

import kotlin.Triple;

import app.ui.binding.SendBinding;

import amount.AmountFactory;

import app.ui.util.TextFormatKt;

import kotlin.jvm.internal.Intrinsics;

public final class SendConsumer implements Consumer {
    public final int id;
    public final SendFragment fragment;

    public SendConsumer(SendFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.id) {
            case 0: {
                SendFragment fragment = this.fragment;
                // The Triple's order is fixed: the amount text first, the approximate Decimal
                // second, the unit third.
                Triple triple = (Triple) obj;
                String amountText = (String) triple.getFirst();
                Decimal approxAmount = (Decimal) triple.getSecond();
                CurrencyRatesUnit unit = (CurrencyRatesUnit) triple.getThird();
                SendBinding binding = (SendBinding) fragment.binding;
                if (binding != null) {
                    binding.amountEditText.setText(amountText);
                    TextInputEditText editText = binding.amountEditText;
                    Editable text = editText.getText();
                    // Moves the cursor to the end of the text just set. A null Editable puts it at
                    // position 0.
                    editText.setSelection(text == null ? 0 : text.length());
                    CurrencyRatesUnit jpy = CurrencyRatesUnit.JPY;
                    // In JPY the field accepts whole numbers only. Any other unit also allows a
                    // decimal point.
                    if (unit == jpy) {
                        binding.amountEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
                    } else {
                        binding.amountEditText.setInputType(
                                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                    }
                    // INVISIBLE rather than GONE keeps the label's space in the layout. The label
                    // is shown for any approximate amount that is not equal to
                    // AmountFactory.valueOf(0).
                    binding.approxAmountText.setVisibility(
                            Intrinsics.areEqual(approxAmount, AmountFactory.valueOf(0)) ? View.INVISIBLE : View.VISIBLE);
                    // When the entry unit is BTC, the approximation is in yen: it is truncated and
                    // written after the yen sign. For any other unit, the untruncated value is
                    // written with the unit_btc string after it. Both forms sit in parentheses
                    // after the send_about text.
                    binding.approxAmountText.setText(unit == CurrencyRatesUnit.BTC
                            ? "(" + fragment.getString(R.string.send_about) + " \u00a5 "
                            + Decimal.format(approxAmount.truncate(), false, 1) + ")"
                            : "(" + fragment.getString(R.string.send_about) + " "
                            + Decimal.format(approxAmount, false, 1) + " "
                            + fragment.getString(R.string.unit_btc) + ")");
                    // The icon follows the unit: switch_btc_to_jpy while in JPY, switch_jpy_to_btc
                    // otherwise.
                    binding.amountInputLayout.setStartIconDrawable(unit == jpy ? R.drawable.switch_btc_to_jpy
                            : R.drawable.switch_jpy_to_btc);
                }
                return;
            }
            default: {
                BaseFragment fragment = this.fragment;
                TransferList transferList = (TransferList) obj;
                SendBinding binding = (SendBinding) fragment.binding;
                // Both the binding and its balanceText may be absent. Either case leaves view null
                // and skips the update.
                TextView view = binding == null ? null : binding.balanceText;
                if (view != null) {
                    // Only the balance for AccountType.CONSUMER is shown. It is formatted the same
                    // way as the approximation, then passed to formatWithUnit with BTC.
                    view.setText(TextFormatKt.formatWithUnit(
                            Decimal.format(transferList.getBtcBalance(AccountType.CONSUMER), false, 1),
                            CurrencyRatesUnit.BTC));
                }
                return;
            }
        }
    }
}
