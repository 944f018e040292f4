/*
 * Declares the contract for the identity-document selection screen. attach supplies the activity,
 * the view and the navigation arguments. bind turns lifecycle and row-selection streams into a
 * processing flag and a nested list of document types. Input and Output are immutable holders with
 * field-wise equals, hashCode and toString built on the null-safe Intrinsics.areEqual.
 */
package identification4;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import app.callback.HashCombiner;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface IdentificationPresenter {

    /**
     * Returns streams for the view to subscribe to; any side effects of row taps are expected to
     * be subscribed inside the implementation.
     */
    Output bind(Input input);

    /**
     * IdentificationPresenterImpl stores args for a lazily computed KycInfo that is fixed on its
     * first read, so calls made after that read do not change it.
     */
    void attach(Activity activity, View view, AdditionalDocumentSelectArgs args);

    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        /**
         * Emits the document type of each tapped row.
         */
        public final Observable<IdentificationDocumentType> didSelectRowStream;

        /**
         * Only the two lifecycle triggers are null-checked; the row stream is stored exactly as
         * passed.
         */
        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<IdentificationDocumentType> didSelectRowStream) {
            super();

            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");

            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectRowStream = didSelectRowStream;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Input)) {
                return false;
            } else {
                Input other = (Input)o;
                if (!Intrinsics.areEqual(this.onResumeTrigger, other.onResumeTrigger)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.onPauseTrigger, other.onPauseTrigger)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.didSelectRowStream, other.didSelectRowStream);
                }
            }
        }

        public int hashCode() {
            // Takes 31 * hash(onResumeTrigger), folds in the pause stream with
            // HashCombiner.combineHash and multiplier 31, then adds the row stream's hash.
            int first = this.onResumeTrigger.hashCode();
            int result = first * 31;
            result = HashCombiner.combineHash(this.onPauseTrigger, result, 31);
            return result + this.didSelectRowStream.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", didSelectRowStream=");
            builder.append(this.didSelectRowStream).append(')');
            return builder.toString();
        }
    }

    final class Output {
        /**
         * IdentificationPresenterImpl emits a single true here and then completes.
         */
        public final Observable<Boolean> processing;
        public final Observable<List<List<IdentificationDocumentType>>> documents;

        public Output(Observable<Boolean> processing, Observable<List<List<IdentificationDocumentType>>> documents) {
            super();
            this.processing = processing;
            this.documents = documents;
        }

        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (!(o instanceof Output)) {
                return false;
            } else {
                Output other = (Output)o;
                if (!Intrinsics.areEqual(this.processing, other.processing)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.documents, other.documents);
                }
            }
        }

        public int hashCode() {
            // Computes 31 * hash(processing) + hash(documents).
            int first = this.processing.hashCode();
            int result = first * 31;
            return result + this.documents.hashCode();
        }

        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Output(processing=").append(this.processing).append(", documents=").append(this.documents).append(')');
            return builder.toString();
        }
    }
}
