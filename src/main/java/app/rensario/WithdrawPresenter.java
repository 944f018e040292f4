/*
 * Declares the withdrawal screen presenter contract: attachView supplies the view, and bind maps a
 * bundle of UI streams to a bundle of output streams for the view to render.
 * WithdrawPresenterInput carries lifecycle ticks, button presses and the text field's content.
 * WithdrawPresenterOutput carries the bank to show, three text streams and several boolean flags.
 * Both are immutable holders whose equals, hashCode and toString cover every field in declaration
 * order.
 */
package app.rensario;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.bank.Bank;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface WithdrawPresenter {
    /**
     * Takes only a view; no activity is attached for this screen.
     */
    void attachView(View view);

    /**
     * Takes the input bundle and returns the output bundle, whose streams are what the view
     * subscribes to and renders.
     */
    WithdrawPresenterOutput bind(WithdrawPresenterInput input);

    /**
     * Groups the eight input streams. Lifecycle and button streams carry Unit, which only signals
     * that something happened, while textFieldStream carries the field's String content on each
     * emission.
     */
    final class WithdrawPresenterInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> selectBankButtonPressedStream;
        public final Observable<String> textFieldStream;
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> applyButtonPressedStream;
        public final Observable<Unit> settingButtonPressedStream;
        /**
         * The retry button behind this stream is made visible by WithdrawViewConsumer when the
         * shown bank has the same id as Bank.empty.
         */
        public final Observable<Unit> retryButtonStream;

        /**
         * Stores the streams as given, with no null checks.
         */
        public WithdrawPresenterInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> selectBankButtonPressedStream, Observable<String> textFieldStream,
                Observable<Unit> helpButtonPressedStream, Observable<Unit> applyButtonPressedStream,
                Observable<Unit> settingButtonPressedStream, Observable<Unit> retryButtonStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.selectBankButtonPressedStream = selectBankButtonPressedStream;
            this.textFieldStream = textFieldStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
            this.applyButtonPressedStream = applyButtonPressedStream;
            this.settingButtonPressedStream = settingButtonPressedStream;
            this.retryButtonStream = retryButtonStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithdrawPresenterInput)) {
                return false;
            }
            WithdrawPresenterInput other = (WithdrawPresenterInput) o;
            if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(selectBankButtonPressedStream, other.selectBankButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(textFieldStream, other.textFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(helpButtonPressedStream, other.helpButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(applyButtonPressedStream, other.applyButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(settingButtonPressedStream, other.settingButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(retryButtonStream, other.retryButtonStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = onResumeTrigger.hashCode() * 31;
            int result1 = HashCombiner.combine(onPauseTrigger, result, 31);
            int result2 = HashCombiner.combine(selectBankButtonPressedStream, result1, 31);
            int result3 = HashCombiner.combine(textFieldStream, result2, 31);
            int result4 = HashCombiner.combine(helpButtonPressedStream, result3, 31);
            int result5 = HashCombiner.combine(applyButtonPressedStream, result4, 31);
            int result6 = HashCombiner.combine(settingButtonPressedStream, result5, 31);
            return retryButtonStream.hashCode() + result6;
        }

        @Override
        public String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("Input(onResumeTrigger=")
                    .append(onResumeTrigger).append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", selectBankButtonPressedStream=").append(selectBankButtonPressedStream)
                    .append(", textFieldStream=").append(textFieldStream).append(", helpButtonPressedStream=")
                    .append(helpButtonPressedStream).append(", applyButtonPressedStream=")
                    .append(applyButtonPressedStream).append(", settingButtonPressedStream=")
                    .append(settingButtonPressedStream).append(", retryButtonStream="), retryButtonStream, ')');
        }
    }

    /**
     * Groups the nine streams the view renders: the processing flag, the bank to show, three
     * strings for the form, fee and withdrawal amount, and four booleans for the apply button
     * state, two-factor setup, keyboard display and the error view.
     */
    final class WithdrawPresenterOutput {
        public final Observable<Boolean> processing;
        /**
         * WithdrawViewConsumer's bank branch treats a Bank whose id matches Bank.empty's id as the
         * retry state instead of showing account details.
         */
        public final Observable<Bank> bank;
        public final Observable<String> formText;
        public final Observable<String> feeString;
        public final Observable<String> withdrawalAmountString;
        /**
         * WithdrawViewConsumer's non-bank branch applies Boolean values like these to the apply
         * button's enabled state.
         */
        public final Observable<Boolean> isEnabledButton;
        public final Observable<Boolean> isTwoFactorAuthSet;
        public final Observable<Boolean> shouldShowKeyboard;
        public final Observable<Boolean> showErrorView;

        /**
         * Stores the nine streams as given; the parameter order matches the field order used by
         * equals, hashCode and toString.
         */
        public WithdrawPresenterOutput(Observable<Boolean> processing, Observable<Bank> bank,
                Observable<String> formText, Observable<String> feeString, Observable<String> withdrawalAmountString,
                Observable<Boolean> isEnabledButton, Observable<Boolean> isTwoFactorAuthSet,
                Observable<Boolean> shouldShowKeyboard, Observable<Boolean> showErrorView) {
            this.processing = processing;
            this.bank = bank;
            this.formText = formText;
            this.feeString = feeString;
            this.withdrawalAmountString = withdrawalAmountString;
            this.isEnabledButton = isEnabledButton;
            this.isTwoFactorAuthSet = isTwoFactorAuthSet;
            this.shouldShowKeyboard = shouldShowKeyboard;
            this.showErrorView = showErrorView;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof WithdrawPresenterOutput)) {
                return false;
            }
            WithdrawPresenterOutput other = (WithdrawPresenterOutput) o;
            if (!Intrinsics.areEqual(processing, other.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(bank, other.bank)) {
                return false;
            }
            if (!Intrinsics.areEqual(formText, other.formText)) {
                return false;
            }
            if (!Intrinsics.areEqual(feeString, other.feeString)) {
                return false;
            }
            if (!Intrinsics.areEqual(withdrawalAmountString, other.withdrawalAmountString)) {
                return false;
            }
            if (!Intrinsics.areEqual(isEnabledButton, other.isEnabledButton)) {
                return false;
            }
            if (!Intrinsics.areEqual(isTwoFactorAuthSet, other.isTwoFactorAuthSet)) {
                return false;
            }
            if (!Intrinsics.areEqual(shouldShowKeyboard, other.shouldShowKeyboard)) {
                return false;
            }
            if (!Intrinsics.areEqual(showErrorView, other.showErrorView)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = processing.hashCode() * 31;
            int result1 = HashCombiner.combine(bank, result, 31);
            int result2 = HashCombiner.combine(formText, result1, 31);
            int result3 = HashCombiner.combine(feeString, result2, 31);
            int result4 = HashCombiner.combine(withdrawalAmountString, result3, 31);
            int result5 = HashCombiner.combine(isEnabledButton, result4, 31);
            int result6 = HashCombiner.combine(isTwoFactorAuthSet, result5, 31);
            int result7 = HashCombiner.combine(shouldShowKeyboard, result6, 31);
            return showErrorView.hashCode() + result7;
        }

        @Override
        public String toString() {
            return ToStringHelper.appendAndClose(new StringBuilder("Output(processing=")
                    .append(processing).append(", bank=").append(bank).append(", formText=").append(formText)
                    .append(", feeString=").append(feeString).append(", withdrawalAmountString=")
                    .append(withdrawalAmountString).append(", isEnabledButton=").append(isEnabledButton)
                    .append(", isTwoFactorAuthSet=").append(isTwoFactorAuthSet).append(", shouldShowKeyboard=")
                    .append(shouldShowKeyboard).append(", showErrorView="), showErrorView, ')');
        }
    }
}
