/*
 * Declares the contract for an identification screen presenter and the two value holders it
 * exchanges with the view layer. A caller hands bind a View and the screen's navigation arguments,
 * then calls transform with an Input of lifecycle and button streams and gets back an Output of
 * streams to render. Input and Output hold only stream references, so their equals, hashCode and
 * toString work on those references, not on anything the streams emit.
 */
package ui.identification;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import jp.torreza.android.entity.domain.user.restriction.RestrictKind;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface IdentificationPresenter {
    /**
     * Builds the streams the view observes from the view's event streams; bind supplies the View
     * and the arguments the implementation reads.
     */
    IdentificationPresenter.Output transform(IdentificationPresenter.Input input);

    /**
     * Supplies the View the router navigates from and the arguments that carry the restriction
     * kind.
     */
    void bind(View view, IdentificationRequestArgs args);

    /**
     * Bundles the lifecycle triggers and the next-button stream; equality defers to each stream's
     * own equals.
     */
    public static final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> nextButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> nextButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.nextButtonPressedStream = nextButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            // Identity returns true at once; otherwise the other object must be an Input and every
            // field must match through Intrinsics.areEqual, which also treats two nulls as equal.
            if (this != other) {
                if (other instanceof IdentificationPresenter.Input) {
                    IdentificationPresenter.Input input = (IdentificationPresenter.Input)other;
                    if (Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.nextButtonPressedStream, input.nextButtonPressedStream)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int resumeHash = this.onResumeTrigger.hashCode();
            int pauseHash = this.onPauseTrigger.hashCode();
            // Combines the three hashes with the multiplier 31, e.g. hashes 1, 2 and 3 give
            // (1*31+2)*31+3 = 1026.
            return (resumeHash * 31 + pauseHash) * 31 + this.nextButtonPressedStream.hashCode();
        }

        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", nextButtonPressedStream=" + this.nextButtonPressedStream + ')';
        }
    }

    /**
     * Carries the processing flag stream and the stream of restriction kinds for the view to
     * subscribe to.
     */
    public static final class Output {
        public final Observable<Boolean> processing;
        public final Observable<RestrictKind> restrictKind;

        public Output(Observable<Boolean> processing, Observable<RestrictKind> restrictKind) {
            this.processing = processing;
            this.restrictKind = restrictKind;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof IdentificationPresenter.Output) {
                    IdentificationPresenter.Output output = (IdentificationPresenter.Output)other;
                    if (Intrinsics.areEqual(this.processing, output.processing) && Intrinsics.areEqual(this.restrictKind, output.restrictKind)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            int processingHash = this.processing.hashCode();
            // Example: hashes 2 and 5 give 2*31+5 = 67.
            return processingHash * 31 + this.restrictKind.hashCode();
        }

        @Override
        public String toString() {
            return "Output(processing=" + this.processing + ", restrictKind=" + this.restrictKind + ')';
        }
    }
}
