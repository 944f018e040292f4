/*
 * Declares a reactive screen contract. After attach hands over a View and navigation arguments,
 * transform turns the lifecycle and button event streams in an Input into the state streams in an
 * Output. Input and Output are immutable holders whose equals, hashCode and toString work field by
 * field on their Observable fields.
 */
package identification3;

import android.view.View;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import app.callback.HashCombiner;
import io.reactivex.rxjava3.core.Observable;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface DocumentTypeContract {

    void attach(View view, IdentificationEkycThicknessFragmentArgs args);

    Output transform(Input input);

    /**
     * Holds the processing flag stream and the document type stream that transform produces.
     */
    public final static class Output {
        public final Observable<Boolean> processing;
        public final Observable<IdentificationDocumentType> documentType;

        public Output(final Observable<Boolean> processing,
                      final Observable<IdentificationDocumentType> documentType) {
            this.processing = processing;
            this.documentType = documentType;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Output)) return false;
            final Output output = (Output) o;
            // areEqual treats two nulls as equal, so equals copes with null fields even though
            // hashCode does not.
            if (!Intrinsics.areEqual(processing, output.processing)) return false;
            return Intrinsics.areEqual(documentType, output.documentType);
        }

        @Override
        public int hashCode() {
            // Both fields are dereferenced, so hashCode throws if either is null; with field
            // hashes 2 and 3 the result is 31*2+3 = 65.
            int result = processing.hashCode();
            result = 31 * result + documentType.hashCode();
            return result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Output(");
            sb.append("processing=").append(processing);
            sb.append(", documentType=").append(documentType);
            sb.append(')');
            return sb.toString();
        }
    }

    /**
     * Only the two lifecycle triggers are null-checked; the button streams
     * are stored as passed.
     */
    public final static class Input {
        public final Observable<Unit> resumeTrigger;
        public final Observable<Unit> pauseTrigger;
        public final Observable<Unit> nextButtonPressedStream;
        public final Observable<Unit> helpButtonPressedStream;

        public Input(final Observable<Unit> onResumeTrigger,
                     final Observable<Unit> onPauseTrigger,
                     final Observable<Unit> nextButtonPressedStream,
                     final Observable<Unit> helpButtonPressedStream) {
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.resumeTrigger = onResumeTrigger;
            this.pauseTrigger = onPauseTrigger;
            this.nextButtonPressedStream = nextButtonPressedStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
        }

        @Override
        public boolean equals(final Object o) {
            if (this == o) return true;
            if (!(o instanceof Input)) return false;
            final Input input = (Input) o;
            if (!Intrinsics.areEqual(resumeTrigger, input.resumeTrigger)) return false;
            if (!Intrinsics.areEqual(pauseTrigger, input.pauseTrigger)) return false;
            if (!Intrinsics.areEqual(nextButtonPressedStream, input.nextButtonPressedStream)) return false;
            return Intrinsics.areEqual(helpButtonPressedStream, input.helpButtonPressedStream);
        }

        @Override
        public int hashCode() {
            // resumeTrigger and helpButtonPressedStream are dereferenced directly, so hashCode
            // throws when either is null, even though the constructor accepts a null help stream;
            // the two middle fields go through HashCombiner.
            int result = resumeTrigger.hashCode() * 31;
            result = HashCombiner.combineHash(pauseTrigger, result, 31);
            result = HashCombiner.combineHash(nextButtonPressedStream, result, 31);
            // The last field's hash is added after the combining step rather than mixed in with a
            // multiplier.
            return helpButtonPressedStream.hashCode() + result;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("Input(");
            // The labels print the constructor parameter names, not the field names, so
            // resumeTrigger shows as onResumeTrigger.
            sb.append("onResumeTrigger=").append(resumeTrigger);
            sb.append(", onPauseTrigger=").append(pauseTrigger);
            sb.append(", nextButtonPressedStream=").append(nextButtonPressedStream);
            sb.append(", helpButtonPressedStream=").append(helpButtonPressedStream);
            sb.append(')');
            return sb.toString();
        }
    }
}
