/*
 * Defines the presenter contract for the eKYC help screen together with its input and output value
 * types. PresenterInput bundles four unit-event streams, the lifecycle resume and pause triggers
 * plus two button presses, and PresenterOutput wraps a single boolean stream. Both types compare,
 * hash and print by their fields, so instances behave as plain values. The interface holds no
 * state itself, so any ordering between bind and transform is left to implementations.
 */
package app.ekyc2;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

/**
 * bind receives the activity, view and navigation args; transform maps the four Observable inputs to one
 * Observable<Boolean> named processing.
 */
public interface EkycHelpPresenter {
    void bind(Activity activity, View view, IdentificationEkycHelpArgs args);
    PresenterOutput transform(PresenterInput input);

    final class PresenterInput {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> otherButtonPressedStream;

        /**
         * No null check is made here, yet hashCode dereferences every field, so callers must pass
         * four non-null streams.
         */
        public PresenterInput(
                Observable<Unit> onResumeTrigger,
                Observable<Unit> onPauseTrigger,
                Observable<Unit> nextButtonPressedStream,
                Observable<Unit> otherButtonPressedStream

        ) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.nextButtonPressedStream = nextButtonPressedStream;
            this.otherButtonPressedStream = otherButtonPressedStream;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PresenterInput)) return false;
            PresenterInput that = (PresenterInput) other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals; the
            // four streams are checked in declaration order, stopping at the first mismatch.
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) return false;
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) return false;
            if (!Intrinsics.areEqual(this.nextButtonPressedStream, that.nextButtonPressedStream)) return false;
            if (!Intrinsics.areEqual(this.otherButtonPressedStream, that.otherButtonPressedStream)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the four hashes as ((a*31+b)*31+c)*31+d in field order; for hashes 1, 2, 3
            // and 4 that gives 29791+1922+93+4 = 31810, and larger values wrap on int overflow.
            int result = this.onResumeTrigger.hashCode();
            result = 31 * result + this.onPauseTrigger.hashCode();
            result = 31 * result + this.nextButtonPressedStream.hashCode();
            result = 31 * result + this.otherButtonPressedStream.hashCode();
            return result;
        }

        @Override
        public String toString() {
            // The printed label is Input rather than the class name, and each stream appears
            // through its own toString.
            return new StringBuilder()
                .append("Input(onResumeTrigger=")
                    .append(this.onResumeTrigger)
                .append(", onPauseTrigger=")
                    .append(this.onPauseTrigger)
                .append(", nextButtonPressedStream=")
                    .append(this.nextButtonPressedStream)
                .append(", otherButtonPressedStream=")
                    .append(this.otherButtonPressedStream)
                .append(')').toString();
        }
    }

    final class PresenterOutput {
        public final Observable<Boolean> processing;

        public PresenterOutput(
                Observable<Boolean> processing
        ) {
            this.processing = processing;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof PresenterOutput)) return false;
            PresenterOutput that = (PresenterOutput) other;
            if (!Intrinsics.areEqual(this.processing, that.processing)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Delegates to the single stream's hash, so processing must be non-null even though
            // equals tolerates null.
            return this.processing.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder()
                .append("Output(processing=")
                    .append(this.processing)
                .append(')').toString();
        }
    }
}
