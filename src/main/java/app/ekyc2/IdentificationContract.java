/*
 * Defines what the eKYC tutorial presenter takes in and gives back. `bindView` hands it a view and
 * the tutorial arguments, and `createPresenter` turns the screen's lifecycle and button streams
 * into output streams for processing state and step types. `Input` and `Output` are value holders
 * whose `equals`, `hashCode` and `toString` cover every field.
 */
package app.ekyc2;

import android.view.View;

import app.callback.HashCombiner;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.step.IdentificationEkycTutorialStepType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface IdentificationContract {

    public static final class Input {
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;

        /**
         * Parameters arrive in the order resume, pause, next, help. Only resume and pause are
         * checked for null; the next and help streams are stored as given.
         */
        public Input(Observable<Unit> observable, Observable<Unit> observable2, Observable<Unit> observable3, Observable<Unit> observable4) {
            Intrinsics.checkNotNullParameter(observable, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(observable2, "onPauseTrigger");
            this.onResumeTrigger = observable;
            this.onPauseTrigger = observable2;
            this.nextButtonPressedStream = observable3;
            this.helpButtonPressedStream = observable4;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            // Compares field by field with the null-safe `areEqual`. Streams compare by their own
            // `equals`.
            return Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.nextButtonPressedStream, input.nextButtonPressedStream) && Intrinsics.areEqual(this.helpButtonPressedStream, input.helpButtonPressedStream);
        }

        public int hashCode() {
            // Folds the fields in the order resume, pause, next, help, multiplying by 31 at each
            // step. The help stream's hash is added last.
            return this.helpButtonPressedStream.hashCode() + HashCombiner.combineHash(this.nextButtonPressedStream, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Input(onResumeTrigger=");
            sb.append(this.onResumeTrigger);
            sb.append(", onPauseTrigger=");
            sb.append(this.onPauseTrigger);
            sb.append(", nextButtonPressedStream=");
            sb.append(this.nextButtonPressedStream);
            sb.append(", helpButtonPressedStream=");
            sb.append(this.helpButtonPressedStream);
            sb.append(')');
            return sb.toString();
        }
    }

    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<List<IdentificationEkycTutorialStepType>> stepTypes;

        /**
         * Neither stream is checked for null here, yet `hashCode` calls `hashCode` on both.
         */
        public Output(Observable<Boolean> observable, Observable<List<IdentificationEkycTutorialStepType>> observable2) {
            this.processing = observable;
            this.stepTypes = observable2;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            return Intrinsics.areEqual(this.processing, output.processing) && Intrinsics.areEqual(this.stepTypes, output.stepTypes);
        }

        public int hashCode() {
            // For example, a processing hash of 2 and a step-types hash of 5 give 5 + 2 × 31 = 67.
            return this.stepTypes.hashCode() + (this.processing.hashCode() * 31);
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Output(processing=");
            sb.append(this.processing);
            sb.append(", stepTypes=");
            sb.append(this.stepTypes);
            sb.append(')');
            return sb.toString();
        }
    }

    void bindView(View view, IdentificationEkycTutorialFragmentArgs args);

    /**
     * Returns the processing and step-type streams built from the given input streams.
     */
    Output createPresenter(Input input);
}
