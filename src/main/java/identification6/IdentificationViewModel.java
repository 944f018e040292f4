/*
 * Defines a view model that turns four Unit event streams into a stream of processing flags and a
 * stream of content lists. Input carries resume, pause, confirm-press and telephone-press events;
 * bind takes one Input and returns the Output the screen subscribes to. show receives the
 * activity, the root view and the screen's navigation arguments. Input and Output act as value
 * types whose equality, hash and text follow every field.
 */
package identification6;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.duedelligence.entire.userinput.UserIdentificationInfoContent;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Observable;

public interface IdentificationViewModel {

    /**
     * The constructor takes the streams in the order resume, pause, confirm, telephone, and
     * equals, hashCode and toString use the same order.
     */
    public static final class Input {
        public final Observable<Unit> confirmButtonPressedStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> telephoneButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Unit> confirmButtonPressedStream, Observable<Unit> telephoneButtonPressedStream) {
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.confirmButtonPressedStream = confirmButtonPressedStream;
            this.telephoneButtonPressedStream = telephoneButtonPressedStream;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Input)) {
                return false;
            }
            Input input = (Input) obj;
            return Intrinsics.areEqual(this.onResumeTrigger, input.onResumeTrigger) && Intrinsics.areEqual(this.onPauseTrigger, input.onPauseTrigger) && Intrinsics.areEqual(this.confirmButtonPressedStream, input.confirmButtonPressedStream) && Intrinsics.areEqual(this.telephoneButtonPressedStream, input.telephoneButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // hashCode calls hashCode on all four streams, so each must be non-null here. With
            // hashes 1, 2, 3 and 4 in field order, ((1 * 31 + 2) * 31 + 3) * 31 + 4 = 31810.
            return this.telephoneButtonPressedStream.hashCode() + ((this.confirmButtonPressedStream.hashCode() + ((this.onPauseTrigger.hashCode() + (this.onResumeTrigger.hashCode() * 31)) * 31)) * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(this.onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(this.onPauseTrigger);
            builder.append(", confirmButtonPressedStream=");
            builder.append(this.confirmButtonPressedStream);
            builder.append(", telephoneButtonPressedStream=");
            builder.append(this.telephoneButtonPressedStream);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Holds the streams that bind returns: the processing flags and the lists of content.
     */
    public static final class Output {
        public final Observable<List<UserIdentificationInfoContent>> contents;
        public final Observable<Boolean> processing;

        public Output(Observable<Boolean> processing, Observable<List<UserIdentificationInfoContent>> contents) {
            this.processing = processing;
            this.contents = contents;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Output)) {
                return false;
            }
            Output output = (Output) obj;
            return Intrinsics.areEqual(this.processing, output.processing) && Intrinsics.areEqual(this.contents, output.contents);
        }

        @Override
        public int hashCode() {
            // For example, a processing hash of 2 and a contents hash of 5 give 2 * 31 + 5 = 67.
            return this.contents.hashCode() + (this.processing.hashCode() * 31);
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Output(processing=");
            builder.append(this.processing);
            builder.append(", contents=");
            builder.append(this.contents);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Builds the output streams from one set of input streams.
     */
    Output bind(Input input);

    void show(Activity activity, View view, BasicInfoConfirmFragmentArgs basicInfoConfirmFragmentArgs);
}
