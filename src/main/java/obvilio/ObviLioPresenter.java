/*
 * Declares a presenter that turns screen events into screen state. present takes an Input holding
 * the resume and pause triggers, the label and address text streams, and the QR-code and done
 * button presses, and returns an Output of processing, address and validation-status streams. bind
 * receives the view and its ObviLioArgs, and getAddress exposes a relay of address strings. Input
 * and Output are value holders whose equals, hashCode and toString work on the stream objects
 * themselves, not on what the streams emit.
 */
package obvilio;

import android.view.View;

import kotlin.Pair;
import kotlin.Unit;

import callback.HashCodes;
import app.callback.ToStringHelper;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;
import com.jakewharton.rxrelay3.PublishRelay;

public interface ObviLioPresenter {

    void bind(View view, ObviLioArgs args);

    /**
     * A PublishRelay passes each accepted string to current subscribers only and never ends with
     * an error or completion.
     */
    PublishRelay<String> getAddress();

    Output present(Input input);

    public final class Input {

        public final Observable<String> addressTextFieldStream;
        public final Observable<Unit> doneButtonPressedStream;
        public final Observable<String> labelTextFieldStream;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> qrCodeButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<String> labelTextFieldStream, Observable<String> addressTextFieldStream, Observable<Unit> qrCodeButtonPressedStream, Observable<Unit> doneButtonPressedStream) {
            // Only the two lifecycle triggers are rejected when null, with NullPointerException;
            // the four UI streams are stored without a check.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.labelTextFieldStream = labelTextFieldStream;
            this.addressTextFieldStream = addressTextFieldStream;
            this.qrCodeButtonPressedStream = qrCodeButtonPressedStream;
            this.doneButtonPressedStream = doneButtonPressedStream;
        }

        /**
         * Fields are compared in declaration order with Intrinsics.areEqual, which treats two
         * nulls as equal and otherwise calls equals.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input input = (Input) other;
            if (!Intrinsics.areEqual(onResumeTrigger, input.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(onPauseTrigger, input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(labelTextFieldStream, input.labelTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressTextFieldStream, input.addressTextFieldStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(qrCodeButtonPressedStream, input.qrCodeButtonPressedStream)) {
                return false;
            }
            return Intrinsics.areEqual(doneButtonPressedStream, input.doneButtonPressedStream);
        }

        public int hashCode() {
            // Uses the 31-multiplier scheme. The first field's hash is multiplied by 31, each
            // middle field is folded in through HashCodes.combine with 31, and then the last
            // field's hash is added. The first and last fields are dereferenced directly, so they
            // must be non-null here.
            int result = onResumeTrigger.hashCode() * 31;
            result = HashCodes.combine(onPauseTrigger, result, 31);
            result = HashCodes.combine(labelTextFieldStream, result, 31);
            result = HashCodes.combine(addressTextFieldStream, result, 31);
            result = HashCodes.combine(qrCodeButtonPressedStream, result, 31);
            return doneButtonPressedStream.hashCode() + result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Input(onResumeTrigger=");
            builder.append(onResumeTrigger);
            builder.append(", onPauseTrigger=");
            builder.append(onPauseTrigger);
            builder.append(", labelTextFieldStream=");
            builder.append(labelTextFieldStream);
            builder.append(", addressTextFieldStream=");
            builder.append(addressTextFieldStream);
            builder.append(", qrCodeButtonPressedStream=");
            builder.append(qrCodeButtonPressedStream);
            builder.append(", doneButtonPressedStream=");
            // ToStringHelper receives the last field and the closing ')' to finish the text.
            return ToStringHelper.buildString(builder, doneButtonPressedStream, ')');
        }
    }

    public final class Output {

        public final Observable<String> address;
        public final Observable<Boolean> processing;
        public final Observable<Pair<Boolean, Boolean>> validationStatus;

        /**
         * No null checks here: all three streams are stored as given.
         */
        public Output(Observable<Boolean> processing, Observable<String> address, Observable<Pair<Boolean, Boolean>> validationStatus) {
            this.processing = processing;
            this.address = address;
            this.validationStatus = validationStatus;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output output = (Output) other;
            if (!Intrinsics.areEqual(processing, output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(address, output.address)) {
                return false;
            }
            return Intrinsics.areEqual(validationStatus, output.validationStatus);
        }

        public int hashCode() {
            // Same hash scheme as Input over three fields. processing and validationStatus are
            // dereferenced directly, and address goes through HashCodes.combine.
            int result = processing.hashCode() * 31;
            result = HashCodes.combine(address, result, 31);
            return validationStatus.hashCode() + result;
        }

        public String toString() {
            StringBuilder builder = new StringBuilder("Output(processing=");
            builder.append(processing);
            builder.append(", address=");
            builder.append(address);
            builder.append(", validationStatus=");
            return ToStringHelper.buildString(builder, validationStatus, ')');
        }
    }
}
