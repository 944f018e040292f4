/*
 * Declares a presenter contract: bindView hands over the view to act on, and present turns a group
 * of view trigger streams into an output holding a processing stream. The two nested classes are
 * value holders, with field-by-field equality, a hash built from every field and readable toString
 * text.
 */
package app.webview.nav;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface HelpActionPresenter {
    final class ActionOutput {
        /**
         * This is the only field, so equals and hashCode depend on it alone.
         */
        public final Observable<Boolean> processing;

        public ActionOutput(Observable<Boolean> processing) {
            this.processing = processing;
        }

        @Override
        public boolean equals(Object other) {
            // Identity is equal at once; otherwise the argument must be an ActionOutput whose
            // stream is equal under Intrinsics.areEqual, which treats two nulls as equal.
            return this != other ? (!(other instanceof ActionOutput) ? false : Intrinsics.areEqual(this.processing, ((ActionOutput) other).processing)) : true;
        }

        @Override
        public int hashCode() {
            return this.processing.hashCode();
        }

        @Override
        public String toString() {
            // The text starts with the label Output rather than the class name, and the helper
            // appends the stream and a closing parenthesis.
            return ToStringHelper.buildString(new StringBuilder("Output(processing="), this.processing, ')');
        }
    }

    final class ActionInput {
        public final Observable<Unit> resumeTrigger;
        public final Observable<Unit> pauseTrigger;
        public final Observable<Unit> helpButtonTrigger;

        public ActionInput(Observable<Unit> resumeTrigger, Observable<Unit> pauseTrigger, Observable<Unit> helpButtonTrigger) {
            // Only the resume and pause streams are null-checked; the help button stream is stored
            // as given.
            Intrinsics.checkNotNullParameter(resumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(pauseTrigger, "onPauseTrigger");
            this.resumeTrigger = resumeTrigger;
            this.pauseTrigger = pauseTrigger;
            this.helpButtonTrigger = helpButtonTrigger;
        }

        @Override
        public boolean equals(Object other) {
            boolean result;
            // The same instance is equal; otherwise the type, then resume, pause and help streams
            // are compared in turn, stopping at the first mismatch.
            if (this != other) {
                if (!(other instanceof ActionInput)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.resumeTrigger, ((ActionInput) other).resumeTrigger)) {
                    result = false;
                } else if (!Intrinsics.areEqual(this.pauseTrigger, ((ActionInput) other).pauseTrigger)) {
                    result = false;
                } else {
                    result = Intrinsics.areEqual(this.helpButtonTrigger, ((ActionInput) other).helpButtonTrigger);
                }
            } else {
                result = true;
            }

            return result;
        }

        @Override
        public int hashCode() {
            // The resume hash times 31 goes with the pause stream into HashCombiner using
            // multiplier 31, and the help stream's hash is added last, so field order affects the
            // result.
            return HashCombiner.combineHash(this.pauseTrigger, this.resumeTrigger.hashCode() * 31, 31) + this.helpButtonTrigger.hashCode();
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.resumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.pauseTrigger);
            // This label is helpButtonPressedStream, not the field name, so the text differs from
            // the property it prints.
            builder.append(", helpButtonPressedStream=");
            return ToStringHelper.buildString(builder, this.helpButtonTrigger, ')');
        }
    }

    /**
     * Gives the presenter the view that its navigation will act on.
     */
    void bindView(View view);

    /**
     * Builds the output streams from the given input and sets up any subscriptions.
     */
    ActionOutput present(ActionInput input);
}
