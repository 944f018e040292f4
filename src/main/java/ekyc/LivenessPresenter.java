/*
 * Declares a presenter that is bound to a view and the screen's navigation args, then turns UI
 * input streams into output streams. Input bundles resume and pause triggers, two boolean switch
 * streams and next-button presses. Output carries a processing flag, an integer document name id,
 * an image path and a next-button enabled flag. Both are value holders whose equals, hashCode and
 * toString cover every field, comparing the Observable references themselves rather than anything
 * they emit.
 */
package ekyc;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface LivenessPresenter {

    void bind(View view, IdentificationEkycFrontLivenessConfirmFragmentArgs args);
    /**
     * Maps the whole Input in one call to an Output holding four streams. The interface fixes no
     * order relative to bind.
     */
    Output transform(Input input);

    /**
     * Immutable holder of the four result streams. The constructor checks none of them for null.
     */
    final class Output {

        public final Observable<Boolean> processing;
        public final Observable<Integer> documentNameId;
        public final Observable<String> imagePath;
        public final Observable<Boolean> nextButtonEnabled;

        public Output(Observable<Boolean> processing, Observable<Integer> documentNameId, Observable<String> imagePath, Observable<Boolean> nextButtonEnabled) {
            this.processing = processing;
            this.documentNameId = documentNameId;
            this.imagePath = imagePath;
            this.nextButtonEnabled = nextButtonEnabled;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }

            Output output = (Output) other;
            // Intrinsics.areEqual tolerates null on either side, so equals works even when a
            // stream is null, unlike hashCode.
            if (!Intrinsics.areEqual(this.processing, output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.documentNameId, output.documentNameId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.imagePath, output.imagePath)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextButtonEnabled, output.nextButtonEnabled)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // The hash starts from processing times 31, folds documentNameId and imagePath in
            // through HashCombiner.combineHash with factor 31, then adds nextButtonEnabled.
            // processing and nextButtonEnabled are dereferenced directly, so a null in either
            // throws NullPointerException here.
            int result = processing.hashCode() * 31;
            result = HashCombiner.combineHash(documentNameId, result, 31);
            result = HashCombiner.combineHash(imagePath, result, 31);
            return result + nextButtonEnabled.hashCode();
        }

        @Override
        public String toString() {
            // Builds the text up to "nextButtonEnabled=" and passes the last field and ')' to
            // ToStringHelper.buildString to finish it.
            return ToStringHelper.buildString(new StringBuilder(
    "Output(processing=").append(this.processing)
                    .append(", documentNameId=").append(this.documentNameId)
                    .append(", imagePath=").append(this.imagePath)
                    .append(", nextButtonEnabled="), this.nextButtonEnabled, ')');
        }
    }

    /**
     * Holds the five input streams given to transform.
     */
    final class Input {

        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * These two are separate streams of boolean values and are not combined here.
         */
        public final Observable<Boolean> readClearlySwitch1Stream;
        public final Observable<Boolean> readClearlySwitch2Stream;
        public final Observable<Unit> nextButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Boolean> readClearlySwitch1Stream, Observable<Boolean> readClearlySwitch2Stream, Observable<Unit> nextButtonPressedStream) {
            // Only the two lifecycle triggers are null-checked here; the three remaining streams
            // are stored exactly as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.readClearlySwitch1Stream = readClearlySwitch1Stream;
            this.readClearlySwitch2Stream = readClearlySwitch2Stream;
            this.nextButtonPressedStream = nextButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }

            Input input = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }

            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.readClearlySwitch1Stream, input.readClearlySwitch1Stream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.readClearlySwitch2Stream, input.readClearlySwitch2Stream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nextButtonPressedStream, input.nextButtonPressedStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Uses the same scheme as Output.hashCode: onResumeTrigger times 31, three combineHash
            // steps, then nextButtonPressedStream added. That last stream is not null-checked by
            // the constructor, so a null throws NullPointerException here.
            int result = onResumeTrigger.hashCode() * 31;
            result = HashCombiner.combineHash(onPauseTrigger, result, 31);
            result = HashCombiner.combineHash(readClearlySwitch1Stream, result, 31);
            result = HashCombiner.combineHash(readClearlySwitch2Stream, result, 31);
            return result + nextButtonPressedStream.hashCode();
        }

        @Override
        public String toString() {
            // Lists all five streams in declaration order, with ToStringHelper.buildString
            // appending the final one and the closing parenthesis.
            return ToStringHelper.buildString(new StringBuilder("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", readClearlySwitch1Stream=").append(this.readClearlySwitch1Stream).append(", readClearlySwitch2Stream=").append(this.readClearlySwitch2Stream).append(", nextButtonPressedStream="), nextButtonPressedStream, ')');
        }

        }
}
