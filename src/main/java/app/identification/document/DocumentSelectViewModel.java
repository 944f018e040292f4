/*
 * Declares the contract of the document selection view model: bindView supplies the view and the
 * navigation arguments, then transform turns the screen's input streams into output streams. Input
 * bundles resume, pause, item selection and help button events, and Output carries a processing
 * stream and the stream of selectable document type lists. Both holders compare, hash and print
 * field by field.
 */
package app.identification.document;

import android.view.View;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import jp.torreza.android.entity.domain.identification.kyc.verificationdocument.attributes.IdentificationDocumentType;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public interface DocumentSelectViewModel {
    /**
     * The shown implementation reads its arguments lazily from what is passed here, so this call
     * has to come before the streams it builds emit.
     */
    void bindView(View view, DocumentSelectFragmentArgs args);
    Output transform(Input input);

    /**
     * Holds the four event streams of the screen; the Unit streams carry only the fact that an
     * event happened.
     */
    final class Input {
        public final Observable<Unit> onResumeTrigger;
        public final Observable<Unit> onPauseTrigger;
        public final Observable<IdentificationDocumentType> didSelectItemStream;
        public final Observable<Unit> helpButtonPressedStream;
        
        public Input(final Observable<Unit> onResumeTrigger, final Observable<Unit> onPauseTrigger, final Observable<IdentificationDocumentType> didSelectItemStream, final Observable<Unit> helpButtonPressedStream) {
            super();
            // Only the two lifecycle triggers are checked for null here; the selection and help
            // streams are stored as given.
            Intrinsics.checkNotNullParameter((Object)onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter((Object)onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectItemStream = didSelectItemStream;
            this.helpButtonPressedStream = helpButtonPressedStream;
        }
        
        /**
         * Intrinsics.areEqual is null-safe and otherwise delegates to equals, so two Inputs are
         * equal only when every one of the four slots holds equal streams.
         */
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            final Input input = (Input)other;
            if (!Intrinsics.areEqual((Object)this.onResumeTrigger, (Object)input.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.onPauseTrigger, (Object)input.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.didSelectItemStream, (Object)input.didSelectItemStream)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.helpButtonPressedStream, (Object)input.helpButtonPressedStream)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Folds the four stream hashes in field order with multiplier 31, covering the same
            // fields that equals compares.
            return ((this.onResumeTrigger.hashCode() * 31 + this.onPauseTrigger.hashCode()) * 31 + this.didSelectItemStream.hashCode()) * 31 + this.helpButtonPressedStream.hashCode();
        }
        
        @Override
        public String toString() {
            return "Input(onResumeTrigger=" + this.onResumeTrigger + ", onPauseTrigger=" + this.onPauseTrigger + ", didSelectItemStream=" + this.didSelectItemStream + ", helpButtonPressedStream=" + this.helpButtonPressedStream + ')';
        }
    }
    
    /**
     * Holds the two streams the screen renders: processing emits Boolean values and documentTypes
     * emits each fetched list of document types.
     */
    final class Output {
        public final Observable<Boolean> processing;
        public final Observable<List<IdentificationDocumentType>> documentTypes;
        
        public Output(final Observable<Boolean> processing, final Observable<List<IdentificationDocumentType>> documentTypes) {
            super();
            this.processing = processing;
            this.documentTypes = documentTypes;
        }
        
        @Override
        public boolean equals(final Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            final Output output = (Output)other;
            if (!Intrinsics.areEqual((Object)this.processing, (Object)output.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual((Object)this.documentTypes, (Object)output.documentTypes)) {
                return false;
            }
            return true;
        }
        
        @Override
        public int hashCode() {
            // Two fields folded with multiplier 31, matching the fields equals compares.
            return this.processing.hashCode() * 31 + this.documentTypes.hashCode();
        }
        
        @Override
        public String toString() {
            return "Output(processing=" + this.processing + ", documentTypes=" + this.documentTypes + ')';
        }
    }
}
