/*
 * Defines the SMS entry screen view model as a bind call between two value types. The fragment
 * supplies an Input of event streams, and bind returns an Output of state streams for the UI to
 * render. Input carries lifecycle triggers, focus changes, text edits and next button presses.
 * Output carries a processing flag and whether the button is enabled.
 */
package identification2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import io.reactivex.rxjava3.core.Observable;

public interface SmsAuthViewModel {

    void bindView(View view);

    Output bind(Input input);

    /**
     * Only the two lifecycle triggers are checked for null on construction; the other three
     * streams are stored as given.
     */
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Boolean> editingDidBeginStream;
        public final Observable<String> textFieldStream;
        public final Observable<Unit> nextButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Boolean> editingDidBeginStream, Observable<String> textFieldStream, Observable<Unit> nextButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.editingDidBeginStream = editingDidBeginStream;
            this.textFieldStream = textFieldStream;
            this.nextButtonPressedStream = nextButtonPressedStream;
        }

        /**
         * Compares field by field with Intrinsics.areEqual, which treats two nulls as equal, and
         * returns false at the first mismatch.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) return false;
            Input input = (Input) other;
            if (!Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger))
                return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.editingDidBeginStream, input.editingDidBeginStream))
                return false;
            if (!Intrinsics.areEqual(this.textFieldStream, input.textFieldStream)) return false;
            if (!Intrinsics.areEqual(this.nextButtonPressedStream, input.nextButtonPressedStream))
                return false;
            return true;
        }

        public int hashCode() {
            // Folds the five stream hashes with multiplier 31 in declaration order, matching
            // equals so equal inputs hash equally.
            return (((((((this.onResumeTrigger.hashCode() * 31) + this.onPauseTrigger.hashCode()) * 31) + this.editingDidBeginStream.hashCode()) * 31) + this.textFieldStream.hashCode()) * 31) + this.nextButtonPressedStream.hashCode();
        }

        public String toString() {
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", editingDidBeginStream=" + this.editingDidBeginStream + ", textFieldStream=" + this.textFieldStream + ", nextButtonPressedStream=" + this.nextButtonPressedStream + ')';
        }
    }

    /**
     * Holds the two state streams bind returns for the screen to render.
     */
    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<Boolean> buttonEnabled;

        public Output(Observable<Boolean> processing, Observable<Boolean> buttonEnabled) {
            this.processing = processing;
            this.buttonEnabled = buttonEnabled;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) return false;
            Output output = (Output) other;
            if (!Intrinsics.areEqual(this.processing, output.processing)) return false;
            if (!Intrinsics.areEqual(this.buttonEnabled, output.buttonEnabled)) return false;
            return true;
        }

        public int hashCode() {
            // Same 31-based scheme over two fields. For example, hashes 2 and 5 give 2*31+5 = 67.
            return (this.processing.hashCode() * 31) + this.buttonEnabled.hashCode();
        }

        public String toString() {
            return "Output(processing=" + this.processing + ", buttonEnabled=" + this.buttonEnabled + ')';
        }
    }
}
