/*
 * Declares the thickness confirmation screen's reactive contract. attach must supply an Activity,
 * a View and navigation arguments before transform turns the Input event streams into the Output
 * state streams. ThicknessConfirmViewModel implements it, and its transform reads the eKYC info
 * from the attached arguments whenever a trigger fires. Input and Output are immutable holders of
 * Observable fields, with field-by-field equals, hashCode and toString.
 */
package identification3;

import android.app.Activity;
import android.view.View;

import app.callback.HashCombiner;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface ThicknessConfirmContract {

    /**
     * The view model passes the Activity and View on to its router and keeps the arguments as its
     * source of eKYC info.
     */
    void attach(Activity activity,
                View view,
                ThicknessConfirmFragmentArgs args);

    /**
     * In the view model every returned stream is cold, while the submission chain is subscribed
     * during this call.
     */
    Output transform(Input input);

    final class Output {

        /**
         * The view model supplies a stream that emits true once.
         */
        public final Observable<Boolean> processing;
        /**
         * Name id of the current document type, emitted on each resume.
         */
        public final Observable<Integer> documentNameId;
        /**
         * Result of looking up the document URL for the thickness UUID, emitted only when that
         * UUID is present.
         */
        public final Observable<String> filePath;
        public final Observable<Boolean> isMyNumber;
        /**
         * Result of the repository's document option check for the current pair of switch states.
         */
        public final Observable<Boolean> nextButtonEnabled;

        public Output(final Observable<Boolean> processing,
                      final Observable<Integer> documentNameId,
                      final Observable<String> filePath,
                      final Observable<Boolean> isMyNumber,
                      final Observable<Boolean> nextButtonEnabled) {
            this.processing = processing;
            this.documentNameId = documentNameId;
            this.filePath = filePath;
            this.isMyNumber = isMyNumber;
            this.nextButtonEnabled = nextButtonEnabled;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Output)) return false;
            final Output output = (Output) o;
            // areEqual compares nulls without throwing, unlike hashCode below.
            if (!Intrinsics.areEqual(processing, output.processing)) return false;
            if (!Intrinsics.areEqual(documentNameId, output.documentNameId)) return false;
            if (!Intrinsics.areEqual(filePath, output.filePath)) return false;
            if (!Intrinsics.areEqual(isMyNumber, output.isMyNumber)) return false;
            return Intrinsics.areEqual(nextButtonEnabled, output.nextButtonEnabled);
        }

        @Override
        public int hashCode() {
            // processing and nextButtonEnabled are dereferenced, so hashCode throws when either is
            // null; the three middle fields go through HashCombiner, and the last hash is added
            // without a multiplier.
            int result = processing.hashCode() * 31;
            result = HashCombiner.combineHash(documentNameId, result, 31);
            result = HashCombiner.combineHash(filePath, result, 31);
            result = HashCombiner.combineHash(isMyNumber, result, 31);
            return nextButtonEnabled.hashCode() + result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Output(");
            sb.append("processing=").append(processing);
            sb.append(", documentNameId=").append(documentNameId);
            sb.append(", filePath=").append(filePath);
            sb.append(", isMyNumber=").append(isMyNumber);
            sb.append(", nextButtonEnabled=").append(nextButtonEnabled);
            sb.append(')');
            return sb.toString();
        }
    }

    final class Input {

        public final Observable<Unit> resumeTrigger;
        public final Observable<Unit> pauseTrigger;
        /**
         * transform combines the latest values of these two switch streams, so nothing flows until
         * each one has emitted at least once.
         */
        public final Observable<Boolean> expirationDateSwitch;
        public final Observable<Boolean> myNumberCheckSwitch;
        /**
         * Each press submits the current eKYC info when it is present.
         */
        public final Observable<Unit> nextButtonPressedStream;

        public Input(final Observable<Unit> onResumeTrigger,
                     final Observable<Unit> onPauseTrigger,
                     final Observable<Boolean> expirationDateSwitchStream,
                     final Observable<Boolean> myNumberCheckSwitchStream,
                     final Observable<Unit> nextButtonPressedStream) {
            // Only the two lifecycle triggers are null-checked here; the switch and button
            // streams are stored as passed.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.resumeTrigger = onResumeTrigger;
            this.pauseTrigger = onPauseTrigger;
            this.expirationDateSwitch = expirationDateSwitchStream;
            this.myNumberCheckSwitch = myNumberCheckSwitchStream;
            this.nextButtonPressedStream = nextButtonPressedStream;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Input)) return false;
            final Input input = (Input) o;
            if (!Intrinsics.areEqual(resumeTrigger, input.resumeTrigger)) return false;
            if (!Intrinsics.areEqual(pauseTrigger, input.pauseTrigger)) return false;
            if (!Intrinsics.areEqual(expirationDateSwitch, input.expirationDateSwitch)) return false;
            if (!Intrinsics.areEqual(myNumberCheckSwitch, input.myNumberCheckSwitch)) return false;
            return Intrinsics.areEqual(nextButtonPressedStream, input.nextButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // Same layout as Output.hashCode: throws if resumeTrigger or nextButtonPressedStream
            // is null, though the constructor accepts a null button stream.
            int result = resumeTrigger.hashCode() * 31;
            result = HashCombiner.combineHash(pauseTrigger, result, 31);
            result = HashCombiner.combineHash(expirationDateSwitch, result, 31);
            result = HashCombiner.combineHash(myNumberCheckSwitch, result, 31);
            return nextButtonPressedStream.hashCode() + result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Input(");
            // Labels use the constructor parameter names, so expirationDateSwitch prints as
            // expirationDateSwitchStream.
            sb.append("onResumeTrigger=").append(resumeTrigger);
            sb.append(", onPauseTrigger=").append(pauseTrigger);
            sb.append(", expirationDateSwitchStream=").append(expirationDateSwitch);
            sb.append(", myNumberCheckSwitchStream=").append(myNumberCheckSwitch);
            sb.append(", nextButtonPressedStream=").append(nextButtonPressedStream);
            sb.append(')');
            return sb.toString();
        }
    }
}
