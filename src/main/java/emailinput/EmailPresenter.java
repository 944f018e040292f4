/*
 * Declares the e-mail entry screen's presenter contract. attachView supplies the view, and bind
 * turns lifecycle ticks, next-button presses and e-mail text into an output bundle that holds only
 * a processing stream. PresenterInput and PresenterOutput are immutable holders with
 * field-by-field equals, hashCode and toString.
 */
package emailinput;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;

import io.reactivex.rxjava3.core.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface EmailPresenter {
    void attachView(View view);

    PresenterOutput bind(PresenterInput input);

    /**
     * Lifecycle and button streams carry Unit ticks, while emailTextFieldStream carries the text;
     * EmailPresenterImpl pairs each next press with the latest text.
     */
    final class PresenterInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<String> emailTextFieldStream;

        public PresenterInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger,
                Observable<Unit> nextButtonPressedStream, Observable<String> emailTextFieldStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.nextButtonPressedStream = nextButtonPressedStream;
            this.emailTextFieldStream = emailTextFieldStream;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PresenterInput)) {
                return false;
            }
            PresenterInput other = (PresenterInput) o;
            if (!Intrinsics.areEqual(onResumeTrigger, other.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, other.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(nextButtonPressedStream, other.nextButtonPressedStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(emailTextFieldStream, other.emailTextFieldStream)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Multiplies the first field's hash by 31, passes the two middle fields to
            // HashCombiner.combine with the running value and 31, then adds the e-mail stream's
            // hash. A null first or last field throws here.
            int result = onResumeTrigger.hashCode() * 31;
            int result1 = HashCombiner.combine(onPauseTrigger, result, 31);
            int result2 = HashCombiner.combine(nextButtonPressedStream, result1, 31);
            return emailTextFieldStream.hashCode() + result2;
        }

        @Override
        public String toString() {
            // Hands the last field and the closing ')' to ToStringHelper.buildString, giving
            // Input(onResumeTrigger=..., emailTextFieldStream=...) from the streams' own toString.
            return ToStringHelper.buildString(new StringBuilder("Input(onResumeTrigger=")
                    .append(onResumeTrigger).append(", onPauseTrigger=").append(onPauseTrigger)
                    .append(", nextButtonPressedStream=").append(nextButtonPressedStream)
                    .append(", emailTextFieldStream="), emailTextFieldStream, ')');
        }
    }

    /**
     * Holds only the processing stream, so equality and hash both come down to that one stream.
     */
    final class PresenterOutput {
        public final Observable<Boolean> processing;

        public PresenterOutput(Observable<Boolean> processing) {
            this.processing = processing;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PresenterOutput)) {
                return false;
            }
            PresenterOutput other = (PresenterOutput) o;
            if (!Intrinsics.areEqual(processing, other.processing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // With a single field the hash is just that field's hash, which matches equals
            // comparing only processing.
            return processing.hashCode();
        }

        @Override
        public String toString() {
            return ToStringHelper.buildString(new StringBuilder("Output(processing="), processing,
                    ')');
        }
    }
}
