/*
 * Declares the contract for a deposit entry screen. attach receives the root view and the fragment
 * args, and bind turns five UI event streams into five output streams. The nested input and output
 * holders are immutable, compare field by field and print every field in toString. The input
 * holder's constructor null-checks only the resume and pause triggers. Both hashCode methods read
 * their first and last fields directly.
 */
package app.deposit2;

import android.view.View;

import jp.torreza.android.entity.domain.exchange.depositwithdraw.deposit.DepositAmount;

import app.callback.HashCombiner;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface DepositPresenter {

    /**
     * Takes the screen's root view and its fragment navigation args.
     */
    void attach(View depositView, ConvenienceStoreDepositFragmentArgs args);

    DepositOutput bind(DepositInput input);

    public final static class DepositInput {

        public final Observable<Unit> onResumeTrigger;

        public final Observable<Unit> onPauseTrigger;

        public final Observable<Unit> helpPressedStream;

        /**
         * Pairs of two strings emitted by the form's text fields.
         */
        public final Observable<Pair<String, String>> textFieldStream;

        /**
         * Raw press events; a Unit value carries no data.
         */
        public final Observable<Unit> depositButtonPressedStream;

        /**
         * Only the first two arguments are checked for null; a null in any other slot is stored as
         * is.
         */
        public DepositInput(Observable<Unit> onResumeTrigger,
                            Observable<Unit> onPauseTrigger,
                            Observable<Unit> helpPressedStream,
                            Observable<Pair<String, String>> textFieldStream,
                            Observable<Unit> depositButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");

            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.helpPressedStream = helpPressedStream;
            this.textFieldStream = textFieldStream;
            this.depositButtonPressedStream = depositButtonPressedStream;
        }

        /**
         * Fields are compared in declaration order, and the first mismatch returns false.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }

            if (!(o instanceof DepositPresenter.DepositInput)) {
                return false;
            }

            DepositInput another = (DepositInput) o;

            // Intrinsics.areEqual is null-safe. Observable does not override equals, so streams
            // match only when they are the same instance.
            if (!Intrinsics.areEqual(onResumeTrigger, another.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, another.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(helpPressedStream, another.helpPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(textFieldStream, another.textFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(depositButtonPressedStream, another.depositButtonPressedStream)) {
                return false;
            }

            return true;
        }

        @Override

        public int hashCode() {
            // onResumeTrigger seeds the hash and is multiplied by 31 before the first combine.
            // depositButtonPressedStream is added last, with no multiply. A null value in either
            // of these two fields throws NullPointerException.
            int hash = onResumeTrigger.hashCode();
            hash = HashCombiner.combineHash(onPauseTrigger, hash * 31, 31);
            hash = HashCombiner.combineHash(helpPressedStream, hash, 31);
            hash = HashCombiner.combineHash(textFieldStream, hash, 31);
            hash += depositButtonPressedStream.hashCode();
            return hash;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("Input(onResumeTrigger=")
                    .append(this.onResumeTrigger)
                    .append(", onPauseTrigger=")
                    .append(this.onPauseTrigger)
                    .append(", helpPressedStream=")
                    .append(this.helpPressedStream)
                    .append(", textFieldStream=")
                    .append(this.textFieldStream)
                    .append(", depositButtonPressedStream=")
                    .append(this.depositButtonPressedStream)
                    .append(')');

            return stringBuilder.toString();
        }
    }

    public final static class DepositOutput {

        public final Observable<Boolean> processing;

        /**
         * Stream of the screen title text.
         */
        public final Observable<String> title;

        public final Observable<String> formText;

        /**
         * Stream of DepositAmount values for the screen.
         */
        public final Observable<DepositAmount> depositAmount;

        /**
         * Emits whether the deposit button may be pressed.
         */
        public final Observable<Boolean> isDepositButtonEnabled;

        /**
         * No argument is null-checked. equals tolerates nulls, while hashCode throws when
         * processing or isDepositButtonEnabled is null.
         */
        public DepositOutput(Observable<Boolean> processing,
                             Observable<String> title,
                             Observable<String> formText,
                             Observable<DepositAmount> depositAmount,
                             Observable<Boolean> isDepositButtonEnabled) {
            this.processing = processing;
            this.title = title;
            this.formText = formText;
            this.depositAmount = depositAmount;
            this.isDepositButtonEnabled = isDepositButtonEnabled;

        }

        @Override
        public boolean equals(Object o) {

            if (this == o) {
                return true;
            }

            if (!(o instanceof DepositPresenter.DepositOutput)) {
                return false;
            }

            DepositOutput another = (DepositOutput) o;

            if (!Intrinsics.areEqual(processing, another.processing)) {
                return false;
            }

            if (!Intrinsics.areEqual(title, another.title)) {
                return false;
            }

            if (!Intrinsics.areEqual(formText, another.formText)) {
                return false;
            }

            if (!Intrinsics.areEqual(depositAmount, another.depositAmount)) {
                return false;
            }

            if (!Intrinsics.areEqual(isDepositButtonEnabled, another.isDepositButtonEnabled)) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Worked example with processing hashing to 1 and isDepositButtonEnabled to 4: the
            // seed 1 becomes 31 before the three combine steps, then 4 is added to what they
            // return.
            int hash = processing.hashCode();
            hash = HashCombiner.combineHash(title, hash * 31, 31);
            hash = HashCombiner.combineHash(formText, hash, 31);
            hash = HashCombiner.combineHash(depositAmount, hash, 31);
            hash += isDepositButtonEnabled.hashCode();
            return hash;
        }

        @Override
        public String toString() {

            StringBuilder stringBuilder = new StringBuilder();

            stringBuilder.append("Output(processing=")
                    .append(this.processing)
                    .append(", title=")
                    .append(this.title)
                    .append(", formText=")
                    .append(this.formText)
                    .append(", depositAmount=")
                    .append(this.depositAmount)
                    .append(", isDepositButtonEnabled=")
                    .append(this.isDepositButtonEnabled)
                    .append(')');

            return stringBuilder.toString();
        }

    }
}
