/*
 * Declares a presenter contract in which bindView supplies the view and present maps resume, pause
 * and help-button trigger streams to an output with a processing stream. HelpOutput and HelpInput
 * are immutable value holders, with equality over every field, a combined hash and labelled
 * toString text.
 */
package app.webview.nav;

import android.view.View;

import app.callback.HashCombiner;
import app.callback.ToStringHelper;
import kotlin.Unit;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public interface HelpPresenter {
    final class HelpOutput {
        /**
         * This is the only field of the output, so equality and hashing rest on it alone.
         */
        public final Observable<Boolean> processing;

        public HelpOutput(Observable<Boolean> processing) {
            this.processing = processing;
        }

        @Override
        public boolean equals(Object obj) {
            // Every path in the body returns, so the loop runs at most once and works as an
            // identity test, reaching true only when obj is this instance.
            while (this != obj) {
                boolean empty;
                if (!(obj instanceof HelpPresenter.HelpOutput)) {
                    // A non-HelpOutput argument gives false; a HelpOutput returns the areEqual
                    // result on the processing streams.
                    empty = false;
                } else {
                    return Intrinsics.areEqual(this.processing, ((HelpPresenter.HelpOutput) obj).processing);
                }

                return empty;
            }

            return true;
        }

        @Override
        public int hashCode() {
            return this.processing.hashCode();
        }

        @Override
        public String toString() {
            // Prints as Output(processing=...), with the closing parenthesis added by the helper.
            return ToStringHelper.buildString(new StringBuilder("Output(processing="), this.processing, ')');
        }
    }

    final class HelpInput {
        public final Observable<Unit> resumeTrigger;
        public final Observable<Unit> pauseTrigger;
        public final Observable<Unit> helpButtonTrigger;

        public HelpInput(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> helpButtonTrigger) {
            // Only the two lifecycle streams are checked; the help button stream may be stored as
            // given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.resumeTrigger = onResumeTrigger;
            this.pauseTrigger = onPauseTrigger;
            this.helpButtonTrigger = helpButtonTrigger;
        }

        @Override
        public boolean equals(Object obj) {
            HelpPresenter.HelpInput other;
            boolean empty;
            label31:
            {
                label30:
                {
                    // The labelled blocks follow the same order as an if chain: identity gives
                    // true, a different type gives false, then resume, pause and finally help
                    // streams are compared.
                    if (this != obj) {
                        if (!(obj instanceof HelpPresenter.HelpInput)) {
                            empty = false;
                            break label31;
                        }

                        other = (HelpInput) obj;
                        if (!Intrinsics.areEqual(this.resumeTrigger, other.resumeTrigger)) {
                            empty = false;
                            // Breaking out of label30 skips the help-stream comparison and reaches
                            // the final return with false.
                            break label30;
                        }

                        if (!Intrinsics.areEqual(this.pauseTrigger, other.pauseTrigger)) {
                            empty = false;
                            break label30;
                        }
                    } else {
                        empty = true;
                        // Breaking out of label31 skips every field comparison, so an identical
                        // reference returns true without reading other.
                        break label31;
                    }

                    return Intrinsics.areEqual(this.helpButtonTrigger, other.helpButtonTrigger);
                }

            }

            return empty;
        }

        @Override
        public int hashCode() {
            // The resume hash times 31 and the pause stream are combined with multiplier 31, then
            // the help stream's hash is added.
            int combined = HashCombiner.combineHash(this.pauseTrigger, this.resumeTrigger.hashCode() * 31, 31);
            return this.helpButtonTrigger.hashCode() + combined;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.resumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.pauseTrigger);
            // The label helpButtonPressedStream differs from the field name helpButtonTrigger.
            builder.append(", helpButtonPressedStream=");
            return ToStringHelper.buildString(builder, this.helpButtonTrigger, ')');
        }
    }

    /**
     * Stores the view that the router navigates from.
     */
    public abstract void bindView(View view);

    /**
     * Turns the input triggers into the output and registers any subscriptions.
     */
    abstract HelpOutput present(HelpInput helpInput);
}
