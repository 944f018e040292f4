/*
 * Declares the contract for a front-liveness eKYC screen flow. The screen is set up through
 * onViewCreated with its view and navigation arguments, and bind turns a FlowInput of lifecycle
 * and button-tap streams into a FlowOutput whose single stream carries a processing flag.
 * FlowInput and FlowOutput are value holders whose equality, hash and text form are built from
 * their Observable fields, so two holders are equal only when their streams compare equal one by
 * one.
 */
package ekyc;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface EkycFlow {
    FlowOutput bind(FlowInput flowInput);

    void onViewCreated(View view, IdentificationEkycFrontLivenessFragmentArgs identificationEkycFrontLivenessFragmentArgs);

    /**
     * Bundles the four Unit-signal streams an implementation reacts to; the fields are public and
     * final, so callers read them directly.
     */
    public static final class FlowInput {
        public final Observable<Unit> helpButtonPressedStream;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;

        /**
         * Parameters arrive in resume, pause, next, help order, which differs from the field
         * declaration order; only the two lifecycle streams are null-checked here.
         */
        public FlowInput(Observable<Unit> observable, Observable<Unit> observable2, Observable<Unit> observable3, Observable<Unit> observable4) {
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
            if (!(obj instanceof FlowInput)) {
                return false;
            }
            FlowInput flowInput = (FlowInput) obj;
            if (!Intrinsics.areEqual(this.onResumeTrigger, flowInput.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, flowInput.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextButtonPressedStream, flowInput.nextButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.helpButtonPressedStream, flowInput.helpButtonPressedStream)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The resume hash is multiplied by 31 and fed through HashCombiner with the pause and
            // next streams before the help stream's hash is added; hashCode is called directly on
            // every field, so none of them may be null when hashing.
            int hashCode = this.onResumeTrigger.hashCode();
            return this.helpButtonPressedStream.hashCode() + HashCombiner.combineHash(this.nextButtonPressedStream, HashCombiner.combineHash(this.onPauseTrigger, hashCode * 31, 31), 31);
        }

        public String toString() {
            // The label starts with Input rather than the class name; ToStringHelper receives the
            // builder, the last field and the closing parenthesis.
            StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", nextButtonPressedStream=");
            builder.append(this.nextButtonPressedStream);
            builder.append(", helpButtonPressedStream=");
            return ToStringHelper.buildString(builder, this.helpButtonPressedStream, ')');
        }
    }

    /**
     * Wraps the single processing stream that bind produces.
     */
    public static final class FlowOutput {
        public final Observable<Boolean> processing;

        public FlowOutput(Observable<Boolean> observable) {
            this.processing = observable;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof FlowOutput)) {
                return false;
            }
            return Intrinsics.areEqual(this.processing, ((FlowOutput) obj).processing);
        }

        public int hashCode() {
            return this.processing.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Output(processing=");
            return ToStringHelper.buildString(builder, this.processing, ')');
        }
    }
}
