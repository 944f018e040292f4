/*
 * Describes a lending form's view model in input/output style. bindView attaches it to a fragment
 * along with that screen's navigation arguments, and transform turns an Input of UI event streams
 * into an Output of streams for the screen to render. Input carries lifecycle triggers, typed
 * text, and button and switch taps. Output carries the request, the current jpy value and rate,
 * the amount with its jpy text, the apply button state, notices, completion and switch state. The
 * three nested classes are immutable holders whose equals, hashCode and toString cover every
 * field.
 */
package app.lending;

import androidx.annotation.NonNull;

import app.callback.HashCombiner;
import app.decimal.Decimal;

import jp.torreza.android.entity.domain.lending.LendingRate;
import jp.torreza.android.entity.domain.lending.LendingRequest;
import jp.torreza.android.ui.common.fragment.BaseFragment;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface LendingViewModel {
    /**
     * Takes the hosting fragment and its lending-apply navigation arguments; both are marked
     * non-null.
     */
    void bindView(@NonNull BaseFragment baseFragment,
            @NonNull LendingApplyFragmentArgs lendingApplyFragmentArgs);

    Output transform(Input input);

    /**
     * Immutable pair of two required non-null strings, amount and jpy. Two instances are equal
     * when both strings are equal.
     */
    final class FormAmountAndJpy {
        @NonNull
        public final String amount;
        @NonNull
        public final String jpy;

        /**
         * Arguments are positional: the first is the amount and the second is the jpy text. A null
         * in either fails the checks.
         */
        public FormAmountAndJpy(String str, String str2) {
            Intrinsics.checkNotNullParameter(str, "amount");
            Intrinsics.checkNotNullParameter(str2, "jpy");
            this.amount = str;
            this.jpy = str2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FormAmountAndJpy)) {
                return false;
            }
            FormAmountAndJpy formAmountAndJpy = (FormAmountAndJpy) obj;
            return !Intrinsics.areEqual(this.amount, formAmountAndJpy.amount) ? false :
                    !Intrinsics.areEqual(this.jpy,
                            formAmountAndJpy.jpy) ? false : true;
        }

        /**
         * Computes 31 * amount.hashCode() + jpy.hashCode(), consistent with equals. For amount "1"
         * and jpy "2", that is 31 * 49 + 50 = 1569.
         */
        public int hashCode() {
            return this.jpy.hashCode() + (this.amount.hashCode() * 31);
        }

        /**
         * Produces, for example, FormAmountAndJpy(amount=1, jpy=2).
         */
        public @NonNull String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("FormAmountAndJpy(amount=");
            sb.append(this.amount);
            sb.append(", jpy=");
            sb.append(this.jpy);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the six UI event streams handed to transform; it only stores them and subscribes to
     * nothing.
     */
    final class Input {
        @NonNull
        public final Observable<Boolean> autoLendingSwitchClicked;
        @NonNull
        public final Observable<Unit> applyButtonClicked;
        @NonNull
        public final Observable<String> inputTextChanged;
        @NonNull
        public final Observable<Unit> lendingRateClicked;
        @NonNull
        public final Observable<Unit> onPauseTrigger;
        @NonNull
        public final Observable<Unit> onResumeTrigger;

        /**
         * Parameter order differs from field declaration order: resume trigger, pause trigger,
         * text changes, rate taps, apply taps, then the auto-lending switch. Only the first two
         * are null-checked, but hashCode dereferences all six, so callers must pass non-null
         * streams for every argument.
         */
        public Input(Observable<Unit> observable, Observable<Unit> observable2,
                Observable<String> observable3, Observable<Unit> observable4,
                Observable<Unit> observable5, Observable<Boolean> observable6) {
            Intrinsics.checkNotNullParameter(observable, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(observable2, "onPauseTrigger");
            this.onResumeTrigger = observable;
            this.onPauseTrigger = observable2;
            this.inputTextChanged = observable3;
            this.lendingRateClicked = observable4;
            this.applyButtonClicked = observable5;
            this.autoLendingSwitchClicked = observable6;
        }

        /**
         * Intrinsics.areEqual tolerates nulls and otherwise calls equals. Two Inputs therefore
         * match only when all six streams compare equal, checked field by field in constructor
         * order, and the first mismatch ends the check.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            return !Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) ? false :
                    !Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) ? false :
                            !Intrinsics.areEqual(this.inputTextChanged,
                                    input.inputTextChanged) ? false :
                                    !Intrinsics.areEqual(this.lendingRateClicked,
                                            input.lendingRateClicked) ? false :
                                            !Intrinsics.areEqual(this.applyButtonClicked,
                                                    input.applyButtonClicked) ? false :
                                                    !Intrinsics.areEqual(this.autoLendingSwitchClicked,
                                                            input.autoLendingSwitchClicked) ?
                                                            false : true;
        }

        /**
         * Folds the fields in constructor order. It starts from onResumeTrigger.hashCode() * 31,
         * then combines onPauseTrigger, inputTextChanged, lendingRateClicked and
         * applyButtonClicked through HashCombiner.combineHash with 31 each time, and finally adds
         * autoLendingSwitchClicked.hashCode(). Any change to the field set must update this method
         * and equals together.
         */
        public int hashCode() {
            return this.autoLendingSwitchClicked.hashCode() + HashCombiner.combineHash(
                    this.applyButtonClicked,
                    HashCombiner.combineHash(this.lendingRateClicked,
                            HashCombiner.combineHash(this.inputTextChanged,
                                    HashCombiner.combineHash(this.onPauseTrigger,
                                            this.onResumeTrigger.hashCode() * 31, 31), 31),
                            31), 31);
        }

        /**
         * Lists the fields in constructor order, each rendered through the stream's own toString.
         */
        public @NonNull String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", inputTextChanged=");
            sb.append(this.inputTextChanged);
            sb.append(", lendingRateClicked=");
            sb.append(this.lendingRateClicked);
            sb.append(", applyButtonClicked=");
            sb.append(this.applyButtonClicked);
            sb.append(", autoLendingSwitchClicked=");
            sb.append(this.autoLendingSwitchClicked);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Holds the eight streams transform returns for the screen to subscribe to. Like Input, it
     * does no work of its own.
     */
    final class Output {
        @NonNull
        public final Observable<Boolean> applyButtonState;
        @NonNull
        public final Observable<Unit> applyingCompleted;
        @NonNull
        public final Observable<Decimal> currentJpy;
        @NonNull
        public final Observable<LendingRate> currentLendingRate;
        @NonNull
        public final Observable<FormAmountAndJpy> formTextAndJpy;
        @NonNull
        public final Observable<LendingRequest> lendingRequest;
        @NonNull
        public final Observable<String> notice;
        @NonNull
        public final Observable<Boolean> switchChanged;

        /**
         * Positional order is request, current jpy, current rate, form text with jpy, apply button
         * state, notice, completion, then switch state. Nothing is null-checked, yet hashCode
         * dereferences all eight, so every argument must be non-null.
         */
        public Output(Observable<LendingRequest> observable, Observable<Decimal> observable2,
                Observable<LendingRate> observable3, Observable<FormAmountAndJpy> observable4,
                Observable<Boolean> observable5, Observable<String> observable6,
                Observable<Unit> observable7, Observable<Boolean> observable8) {
            this.lendingRequest = observable;
            this.currentJpy = observable2;
            this.currentLendingRate = observable3;
            this.formTextAndJpy = observable4;
            this.applyButtonState = observable5;
            this.notice = observable6;
            this.applyingCompleted = observable7;
            this.switchChanged = observable8;
        }

        /**
         * Same pattern as Input.equals, applied to all eight fields in constructor order.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            return !Intrinsics.areEqual(this.lendingRequest, output.lendingRequest) ? false :
                    !Intrinsics.areEqual(this.currentJpy, output.currentJpy) ? false :
                            !Intrinsics.areEqual(this.currentLendingRate,
                                    output.currentLendingRate) ? false :
                                    !Intrinsics.areEqual(this.formTextAndJpy,
                                            output.formTextAndJpy) ? false :
                                            !Intrinsics.areEqual(this.applyButtonState,
                                                    output.applyButtonState) ? false :
                                                    !Intrinsics.areEqual(this.notice, output.notice) ?
                                                            false :
                                                            !Intrinsics.areEqual(
                                                                    this.applyingCompleted,
                                                                    output.applyingCompleted) ?
                                                                    false :
                                                                    !Intrinsics.areEqual(
                                                                            this.switchChanged,
                                                                            output.switchChanged) ?
                                                                            false : true;
        }

        /**
         * Starts from lendingRequest.hashCode() * 31, folds the next six fields in constructor
         * order through HashCombiner.combineHash with 31, then adds switchChanged.hashCode(). This
         * method and equals must cover the same fields.
         */
        public int hashCode() {
            return this.switchChanged.hashCode() + HashCombiner.combineHash(this.applyingCompleted,
                    HashCombiner.combineHash(this.notice, HashCombiner.combineHash(
                            this.applyButtonState,
                            HashCombiner.combineHash(this.formTextAndJpy,
                                    HashCombiner.combineHash(this.currentLendingRate,
                                            HashCombiner.combineHash(this.currentJpy,
                                                    this.lendingRequest.hashCode() * 31, 31), 31),
                                    31), 31), 31), 31);
        }

        public @NonNull String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("Output(lendingRequest=");
            sb.append(this.lendingRequest);
            sb.append(", currentJpy=");
            sb.append(this.currentJpy);
            sb.append(", currentLendingRate=");
            sb.append(this.currentLendingRate);
            sb.append(", formTextAndJpy=");
            sb.append(this.formTextAndJpy);
            sb.append(", applyButtonState=");
            sb.append(this.applyButtonState);
            sb.append(", notice=");
            sb.append(this.notice);
            sb.append(", applyingCompleted=");
            sb.append(this.applyingCompleted);
            sb.append(", switchChanged=");
            sb.append(this.switchChanged);
            sb.append(')');
            return sb.toString();
        }
    }
}
