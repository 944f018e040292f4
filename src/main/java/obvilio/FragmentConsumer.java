/*
 * Packs thirteen RxJava subscriber actions into one Consumer class. Each constructor takes one
 * screen fragment or presenter, stores it as target and fixes a type code; accept switches on that
 * code, casts target and the emitted value, and runs that screen's reaction. The emitted value's
 * type depends on the code: a Pair for 0, 2 and 9, Unit for 1, 3, 5, 6, 10 and 12, a Boolean for
 * 4, 7 and 8, and a String for 11; any other type fails the cast with ClassCastException. The
 * branches for 0, 2, 4, 8 and 11 write to the fragment's binding and do nothing when it is null. A
 * new screen needs both a constructor with an unused code and a matching case; a code without its
 * own case falls into the default branch and fails casting target to WebViewFragment.
 */
package obvilio;

import android.content.Context;
import android.os.IBinder;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import io.reactivex.rxjava3.functions.Consumer;

import jp.torreza.android.R;
import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.conveniencestore.ConvenienceStoreType;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.AddCurrencyObviLioFragment;
import jp.torreza.android.ui.wallet.currencydetail.send.address.register.auth.AddCurrencyObviLioSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.deposit.conveniencestore.ConvenienceStoreDepositFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.WithdrawFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.AddBankFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.add.auth.AddBankSMSAuthFragment;
import jp.torreza.android.ui.wallet.jpydetail.withdraw.auth.WithdrawTwoFactorAuthFragment;
import jp.torreza.android.ui.webview.WebViewFragment;

import kotlin.Pair;
import kotlin.Unit;
import transfer.TransferAddressPresenter;

import databinding.AddCurrencyTransferAddressBinding;
import databinding.AddCurrencyTransferAddressSMSAuthBinding;
import databinding.ConvenienceStoreDepositBinding;
import binding.AddBankBinding;
import app.ui.binding.AddBankSMSAuthBinding;
import app.ui.binding.FragmentWithdrawTwoFactorAuthBinding;

import analytics.AnalyticsEvent;
import analytics.EventTracker;

import app.deposit2.ConvenienceStoreDepositPresenterImpl;
import app.deposit2.DepositMenuPresenterImpl;
import app.rensario.BankPresenterImpl;
import brarovo.BraroVoPresenterImpl;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentConsumer implements Consumer {
    /**
     * Picks the branch in accept. The constructors set only the values 0 to 12, and 12 is handled
     * by the default branch.
     */
    public final int type;
    /**
     * Its class always matches type, because both fields are final and set together in one
     * constructor; accept relies on that when it casts.
     */
    public final Object target;

    /**
     * Each constructor pairs one argument class with one fixed code, here 6 for BankPresenterImpl.
     * The switch in accept is the only place the code is read back.
     */
    public FragmentConsumer(BankPresenterImpl bankPresenterImpl) {
        type = 6;
        target = bankPresenterImpl;
    }

    public FragmentConsumer(BraroVoPresenterImpl braroVoPresenterImpl) {
        type = 10;
        target = braroVoPresenterImpl;
    }

    public FragmentConsumer(AddCurrencyObviLioFragment addCurrencyObviLioFragment) {
        type = 0;
        target = addCurrencyObviLioFragment;
    }

    public FragmentConsumer(AddCurrencyObviLioSMSAuthFragment addCurrencyObviLioSMSAuthFragment) {
        type = 2;
        target = addCurrencyObviLioSMSAuthFragment;
    }

    public FragmentConsumer(ConvenienceStoreDepositFragment convenienceStoreDepositFragment) {
        type = 4;
        target = convenienceStoreDepositFragment;
    }

    public FragmentConsumer(WithdrawFragment withdrawFragment) {
        type = 7;
        target = withdrawFragment;
    }

    public FragmentConsumer(AddBankFragment addBankFragment) {
        type = 8;
        target = addBankFragment;
    }

    public FragmentConsumer(AddBankSMSAuthFragment addBankSMSAuthFragment) {
        type = 9;
        target = addBankSMSAuthFragment;
    }

    public FragmentConsumer(WithdrawTwoFactorAuthFragment withdrawTwoFactorAuthFragment) {
        type = 11;
        target = withdrawTwoFactorAuthFragment;
    }

    public FragmentConsumer(WebViewFragment webViewFragment) {
        type = 12;
        target = webViewFragment;
    }

    public FragmentConsumer(TransferAddressPresenter presenter) {
        type = 1;
        target = presenter;
    }

    public FragmentConsumer(DepositMenuPresenterImpl depositMenuPresenterImpl) {
        type = 5;
        target = depositMenuPresenterImpl;
    }

    public FragmentConsumer(ConvenienceStoreDepositPresenterImpl convenienceStoreDepositPresenterImpl) {
        type = 3;
        target = convenienceStoreDepositPresenterImpl;
    }

    public final void accept(Object obj) {
        // button and z start fresh on every call. button stays null unless a binding supplies one,
        // and z becomes true only when a branch's condition holds.
        Button button = null;
        boolean z = false;
        switch (this.type) {
            case 0:
                AddCurrencyObviLioFragment addCurrencyObviLioFragment = (AddCurrencyObviLioFragment) this.target;
                Pair pair = (Pair) obj;
                // Every branch first rejects a null target with NullPointerException before using
                // it.
                Intrinsics.checkNotNullParameter(addCurrencyObviLioFragment, "this$0");
                AddCurrencyTransferAddressBinding addCurrencyObviLioBinding = (AddCurrencyTransferAddressBinding) addCurrencyObviLioFragment.binding;
                if (addCurrencyObviLioBinding != null) {
                    // When the pair's first value is true, the field shows the error string;
                    // otherwise its error display is turned off.
                    if (((Boolean) pair.getFirst()).booleanValue()) {
                        addCurrencyObviLioBinding.textInputLayout.setErrorEnabled(true);
                        addCurrencyObviLioBinding.textInputLayout.setError(addCurrencyObviLioFragment.getString(R.string.add_send_address_error_meaage));
                    } else {
                        addCurrencyObviLioBinding.textInputLayout.setErrorEnabled(false);
                    }
                    Button button2 = addCurrencyObviLioBinding.submitButton;
                    // Submit is enabled only when the first value is false and the second is true:
                    // (false, true) enables it, while (true, true) or (false, false) leave it
                    // disabled.
                    if (!((Boolean) pair.getFirst()).booleanValue() && ((Boolean) pair.getSecond()).booleanValue()) {
                        z = true;
                    }
                    button2.setEnabled(z);
                    return;
                }
                return;
            case 1:
                TransferAddressPresenter presenter = (TransferAddressPresenter) this.target;
                Unit unit = (Unit) obj;
                Intrinsics.checkNotNullParameter(presenter, "this$0");
                // The Unit value is ignored; any emission opens the QR code reader through the
                // presenter's view.
                presenter.view.navigateToQrCodeReader();
                return;
            case 2:
                AddCurrencyObviLioSMSAuthFragment addCurrencyObviLioSMSAuthFragment = (AddCurrencyObviLioSMSAuthFragment) this.target;
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(addCurrencyObviLioSMSAuthFragment, "this$0");
                boolean showMessage = ((Boolean) pair2.getFirst()).booleanValue();
                String message = (String) pair2.getSecond();
                AddCurrencyTransferAddressSMSAuthBinding addCurrencyObviLioSMSAuthBinding = (AddCurrencyTransferAddressSMSAuthBinding) addCurrencyObviLioSMSAuthFragment.binding;
                if (addCurrencyObviLioSMSAuthBinding != null) {
                    // A true first value shows the message
                    // and hides resend; false does the reverse. The text is set in both cases.
                    addCurrencyObviLioSMSAuthBinding.messageTextView.setVisibility(showMessage ? View.VISIBLE : View.GONE);
                    Button button3 = addCurrencyObviLioSMSAuthBinding.resendButton;
                    if (!showMessage) {
                        z = true;
                    }
                    button3.setVisibility(z ? View.VISIBLE : View.GONE);
                    addCurrencyObviLioSMSAuthBinding.messageTextView.setText(message);
                    return;
                }
                return;
            case 3:
                ConvenienceStoreDepositPresenterImpl convenienceStoreDepositPresenterImpl = (ConvenienceStoreDepositPresenterImpl) this.target;
                Unit unit2 = (Unit) obj;
                Intrinsics.checkNotNullParameter(convenienceStoreDepositPresenterImpl, "this$0");
                // Any emission pops the current destination from the router.
                convenienceStoreDepositPresenterImpl.router.pop();
                return;
            case 4:
                ConvenienceStoreDepositFragment convenienceStoreDepositFragment = (ConvenienceStoreDepositFragment) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(convenienceStoreDepositFragment, "this$0");
                ConvenienceStoreDepositBinding convenienceStoreDepositBinding = (ConvenienceStoreDepositBinding) convenienceStoreDepositFragment.binding;
                // With no binding, button stays null and the emission is dropped.
                if (convenienceStoreDepositBinding != null) {
                    button = convenienceStoreDepositBinding.depositButton;
                }
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(bool, "isEnabled");
                    // The button's enabled state follows the emitted value directly.
                    button.setEnabled(bool.booleanValue());
                    return;
                }
                return;
            case 5:
                DepositMenuPresenterImpl depositMenuPresenterImpl = (DepositMenuPresenterImpl) this.target;
                Unit unit3 = (Unit) obj;
                Intrinsics.checkNotNullParameter(depositMenuPresenterImpl, "this$0");
                // The event is tracked before routing. The store type passed is always the same
                // fixed constant, whatever was emitted.
                EventTracker.track$default(EventTracker.INSTANCE, AnalyticsEvent.CONVENIENCE_SELECT, null, null, null, 14);
                depositMenuPresenterImpl.router.showConvenienceStoreType(ConvenienceStoreType.FAMIMA);
                return;
            case 6:
                BankPresenterImpl bankPresenterImpl = (BankPresenterImpl) this.target;
                Unit unit4 = (Unit) obj;
                Intrinsics.checkNotNullParameter(bankPresenterImpl, "this$0");
                // Any emission opens the add-bank screen.
                bankPresenterImpl.router.navigateToAddBank();
                return;
            case 7:
                WithdrawFragment withdrawFragment = (WithdrawFragment) this.target;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                Context context = withdrawFragment.getContext();
                IBinder windowToken = null;
                // A detached fragment has no context, which leaves systemService null. The
                // instanceof check also turns any other service object into null.
                Object systemService = context == null ? null : context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (!(systemService instanceof InputMethodManager)) {
                    systemService = null;
                }
                InputMethodManager inputMethodManager = (InputMethodManager) systemService;
                // Only a false value acts, by hiding the soft keyboard. A true value leaves the
                // keyboard as it is, and so does a missing InputMethodManager.
                if (!bool2.booleanValue() && inputMethodManager != null) {
                    View view = withdrawFragment.getView();
                    if (view != null) {
                        // The token stays null when the fragment has no view.
                        windowToken = view.getWindowToken();
                    }
                    inputMethodManager.hideSoftInputFromWindow(windowToken, 0);
                    return;
                }
                return;
            case 8:
                AddBankFragment addBankFragment = (AddBankFragment) this.target;
                Boolean bool3 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(addBankFragment, "this$0");
                AddBankBinding addBankBinding = (AddBankBinding) addBankFragment.binding;
                if (addBankBinding != null) {
                    button = addBankBinding.registerButton;
                }
                if (button != null) {
                    Intrinsics.checkNotNullExpressionValue(bool3, "it");
                    button.setEnabled(bool3.booleanValue());
                    return;
                }
                return;
            case 9:
                AddBankSMSAuthFragment addBankSMSAuthFragment = (AddBankSMSAuthFragment) this.target;
                Pair pair3 = (Pair) obj;
                Intrinsics.checkNotNullParameter(addBankSMSAuthFragment, "this$0");
                boolean showResendMessage = ((Boolean) pair3.getFirst()).booleanValue();
                String resendMessage = (String) pair3.getSecond();
                AddBankSMSAuthBinding addBankSMSAuthBinding = (AddBankSMSAuthBinding) addBankSMSAuthFragment.binding;
                if (addBankSMSAuthBinding != null) {
                    // Mirrors the code 2 branch for the bank SMS screen, with the reSend views in
                    // place of the message view and the resend button.
                    addBankSMSAuthBinding.reSendMessageTextView.setVisibility(showResendMessage ? View.VISIBLE : View.GONE);
                    Button button4 = addBankSMSAuthBinding.reSendAuthCodeButton;
                    if (!showResendMessage) {
                        z = true;
                    }
                    button4.setVisibility(z ? View.VISIBLE : View.GONE);
                    addBankSMSAuthBinding.reSendMessageTextView.setText(resendMessage);
                    return;
                }
                return;
            case 10:
                BraroVoPresenterImpl braroVoPresenterImpl = (BraroVoPresenterImpl) this.target;
                Unit unit5 = (Unit) obj;
                Intrinsics.checkNotNullParameter(braroVoPresenterImpl, "this$0");
                // Any emission opens help through the router.
                braroVoPresenterImpl.router.openHelp();
                return;
            case 11:
                WithdrawTwoFactorAuthFragment withdrawTwoFactorAuthFragment = (WithdrawTwoFactorAuthFragment) this.target;
                String str3 = (String) obj;
                Intrinsics.checkNotNullParameter(withdrawTwoFactorAuthFragment, "this$0");
                FragmentWithdrawTwoFactorAuthBinding fragmentWithdrawTwoFactorAuthBinding = (FragmentWithdrawTwoFactorAuthBinding) withdrawTwoFactorAuthFragment.binding;
                if (fragmentWithdrawTwoFactorAuthBinding != null) {
                    // The field itself is also checked, so a null field drops the value as well.
                    EditText editText = fragmentWithdrawTwoFactorAuthBinding.authCodeEditText;
                    if (editText != null) {
                        // The emitted string replaces the whole text of the auth code field.
                        editText.setText(str3);
                        return;
                    }
                    return;
                }
                return;
            default:
                // Only code 12, set by the WebViewFragment constructor, reaches this branch, since
                // every other code has its own case.
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                Unit unit6 = (Unit) obj;
                Intrinsics.checkNotNullParameter(webViewFragment, "this$0");
                // Any emission clears the fragment's isFileChooserOpen flag.
                webViewFragment.isFileChooserOpen = false;
                return;
        }
    }
}
