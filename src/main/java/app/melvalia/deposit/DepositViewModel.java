/*
 * Defines the deposit screen's view-model contract as two immutable value holders and two methods.
 * A caller packs the screen's event streams into a DepositInput: resume, pause, help taps,
 * text-field pairs and deposit-button taps. It passes that input to transform and subscribes to
 * the streams in the returned DepositOutput: a processing flag, form text, the looked-up
 * DepositAmount and the deposit button's enabled state. bindView hands the implementation the
 * Android View it drives.
 */
package app.melvalia.deposit;

import android.view.View;

import java.util.Objects;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;

import kotlin.Pair;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;

public interface DepositViewModel {

    /** 入力  */
    final class DepositInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> helpPressedStream;
        /**
         * Each emission carries two strings, the same Pair<String, String> shape that
         * MelvaliaAmountMapper's non-zero kind splits into the two arguments of getDepositStatus.
         */
        public final Observable<Pair<String, String>> textFieldStream;
        public final Observable<Unit> depositButtonPressedStream;

        /**
         * Stores the five streams as given without checking them. hashCode below dereferences
         * every one, so a null stream makes hashCode throw NullPointerException, while equals and
         * toString still work.
         */
        public DepositInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> helpPressedStream, Observable<Pair<String, String>> textFieldStream,
                Observable<Unit> depositButtonPressedStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.helpPressedStream = helpPressedStream;
            this.textFieldStream = textFieldStream;
            this.depositButtonPressedStream = depositButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            // Two inputs are equal only when every slot holds equal streams; Observables that do
            // not override equals compare by identity.
            if (this == other) return true;
            if (!(other instanceof DepositInput)) return false;
            DepositInput that = (DepositInput) other;
            if (!Objects.equals(onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Objects.equals(onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Objects.equals(helpPressedStream, that.helpPressedStream)) return false;
            if (!Objects.equals(textFieldStream, that.textFieldStream)) return false;
            if (!Objects.equals(depositButtonPressedStream, that.depositButtonPressedStream)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Folds the five hashes in field order as result = 31 * result + next, so moving a
            // stream to a different slot changes the hash.
            int result = onResumeTrigger.hashCode();
            result = 31 * result + onPauseTrigger.hashCode();
            result = 31 * result + helpPressedStream.hashCode();
            result = 31 * result + textFieldStream.hashCode();
            result = 31 * result + depositButtonPressedStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The label reads "Input(" rather than the class name; each stream prints through its
            // own toString.
            return "Input(onResumeTrigger=" + onResumeTrigger
                    + ", onPauseTrigger=" + onPauseTrigger
                    + ", helpPressedStream=" + helpPressedStream
                    + ", textFieldStream=" + textFieldStream
                    + ", depositButtonPressedStream=" + depositButtonPressedStream + ")";
        }
    }

    /** 出力 */
    final class DepositOutput {
        public final Observable<Boolean> processing;
        public final Observable<String> formText;
        /**
         * Emits DepositAmount values, the type that MelvaliaFilter.positiveAmountFilter tests and
         * MelvaliaDepositMapper kind 0 turns into an apply request.
         */
        public final Observable<DepositAmount> depositAmount;
        public final Observable<Boolean> isDepositButtonEnabled;

        /**
         * Like DepositInput, the constructor accepts nulls, but hashCode below needs all four
         * streams to be non-null.
         */
        public DepositOutput(Observable<Boolean> processing, Observable<String> formText,
                Observable<DepositAmount> depositAmount, Observable<Boolean> isDepositButtonEnabled) {
            this.processing = processing;
            this.formText = formText;
            this.depositAmount = depositAmount;
            this.isDepositButtonEnabled = isDepositButtonEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof DepositOutput)) return false;
            DepositOutput that = (DepositOutput) other;
            if (!Objects.equals(processing, that.processing)) return false;
            if (!Objects.equals(formText, that.formText)) return false;
            if (!Objects.equals(depositAmount, that.depositAmount)) return false;
            if (!Objects.equals(isDepositButtonEnabled, that.isDepositButtonEnabled)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same 31-based fold as DepositInput over processing, formText, depositAmount
            // and isDepositButtonEnabled, in that order.
            int result = processing.hashCode();
            result = 31 * result + formText.hashCode();
            result = 31 * result + depositAmount.hashCode();
            result = 31 * result + isDepositButtonEnabled.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // Prints with the label "Output(", not the class name.
            return "Output(processing=" + processing
                    + ", formText=" + formText
                    + ", depositAmount=" + depositAmount
                    + ", isDepositButtonEnabled=" + isDepositButtonEnabled + ")";
        }
    }

    /**
     * Maps one set of input streams to the output streams that the screen subscribes to.
     */
    DepositOutput transform(DepositInput input);
    /**
     * Unlike MelvaliaViewModel, this takes no navigation arguments.
     */
    void bindView(View view);
}
