/*
 * Contract between the agreement document list screen and its presenter: attach supplies the
 * Activity, View and navigation arguments, then bind turns the screen's event streams into the
 * streams the screen renders. Input bundles lifecycle triggers (resume and pause), row selection,
 * the agreement check state and agree-button presses. Output carries a processing flag, the
 * button-enabled state and the loaded document list. Both holders are value classes whose equals,
 * hashCode and toString cover every stream field in declaration order.
 */
package app.identification.agreement;

import android.app.Activity;
import android.view.View;

import java.util.List;

import jp.torreza.android.entity.domain.identification.agreements.attributes.Document;

import kotlin.Unit;

import app.callback.HashCombiner;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.rxjava3.core.Observable;

public interface AgreementPresenter {

    /**
     * Expected before bind, because the implementation's pipelines read these arguments and route
     * navigation through the View given here.
     */
    void attach(Activity activity, View view, AgreementDocumentListArgs args);

    /**
     * The implementation subscribes to the Input streams itself and returns streams for the screen
     * to observe.
     */
    Output bind(Input input);

    final class Output {

        public final Observable<Boolean> processing;

        public final Observable<Boolean> buttonEnabled;

        public final Observable<List<Document>> documents;

        public Output(Observable<Boolean> processing, Observable<Boolean> buttonEnabled, Observable<List<Document>> documents) {
            // Only buttonEnabled is null-checked; processing and documents are stored as given.
            Intrinsics.checkNotNullParameter(buttonEnabled, "buttonEnabled");
            this.processing = processing;
            this.buttonEnabled = buttonEnabled;
            this.documents = documents;
        }

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Output(processing=").append(this.processing).append(", buttonEnabled=").append(this.buttonEnabled).append(", documents=").append(this.documents).append(')');
            return sb2.toString();
        }

        @Override
        public int hashCode() {
            // Starts from processing's hash times 31, folds in buttonEnabled through HashCombiner
            // with multiplier 31, then adds the documents hash; processing and documents are
            // dereferenced directly, so this expects them to be non-null.
            return this.documents.hashCode() + HashCombiner.combineHash(this.buttonEnabled, this.processing.hashCode() * 31, 31);
        }

        /**
         * Indicates whether some other object is "equal to" this one.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Output)) {
                return false;
            }
            Output that = (Output) other;
            // Fields are compared in declaration order with Kotlin's null-safe equality; streams
            // that do not override equals compare by identity, so two Outputs match only when they
            // hold the same stream objects.
            if (!Intrinsics.areEqual(this.processing, that.processing)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.buttonEnabled, that.buttonEnabled)) {
                return false;
            }
            return Intrinsics.areEqual(this.documents, that.documents);
        }
    }

    final class Input {

        public final Observable<Unit> onResumeTrigger;

        public final Observable<Unit> onPauseTrigger;

        public final Observable<Document> didSelectRowStream;

        public final Observable<Boolean> agreementCheckedStream;

        public final Observable<Unit> agreeButtonPressedStream;

        public Input(Observable<Unit> onResumeTrigger, Observable<Unit> onPauseTrigger, Observable<Document> didSelectRowStream, Observable<Boolean> agreementCheckedStream, Observable<Unit> agreeButtonPressedStream) {
            // Only the two lifecycle triggers are checked for null at construction; the other
            // three streams are stored as given.
            Intrinsics.checkNotNullParameter(onResumeTrigger, "onResumeTrigger");
            Intrinsics.checkNotNullParameter(onPauseTrigger, "onPauseTrigger");
            this.onResumeTrigger = onResumeTrigger;
            this.onPauseTrigger = onPauseTrigger;
            this.didSelectRowStream = didSelectRowStream;
            this.agreementCheckedStream = agreementCheckedStream;
            this.agreeButtonPressedStream = agreeButtonPressedStream;
        }

        /**
         * Returns a string representation of this object.
         */
        @Override
        public String toString() {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Input(onResumeTrigger=").append(this.onResumeTrigger).append(", onPauseTrigger=").append(this.onPauseTrigger).append(", didSelectRowStream=").append(this.didSelectRowStream).append(", agreementCheckedStream=").append(this.agreementCheckedStream).append(", agreeButtonPressedStream=").append(this.agreeButtonPressedStream).append(')');
            return sb2.toString();
        }

        @Override
        public int hashCode() {
            // Chains HashCombiner outward from onResumeTrigger's hash times 31, through
            // onPauseTrigger, didSelectRowStream and agreementCheckedStream, each with multiplier
            // 31, then adds agreeButtonPressedStream's hash directly.
            return this.agreeButtonPressedStream.hashCode() + HashCombiner.combineHash(this.agreementCheckedStream, HashCombiner.combineHash(this.didSelectRowStream, HashCombiner.combineHash(this.onPauseTrigger, this.onResumeTrigger.hashCode() * 31, 31), 31), 31);
        }

        /**
         * Indicates whether some other object is "equal to" this one.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Input)) {
                return false;
            }
            Input that = (Input) other;
            // Uses the same ordered, null-safe field comparison as Output.equals and stops at the
            // first stream that differs.
            if (!Intrinsics.areEqual(this.onResumeTrigger, that.onResumeTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.onPauseTrigger, that.onPauseTrigger)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.didSelectRowStream, that.didSelectRowStream)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.agreementCheckedStream, that.agreementCheckedStream)) {
                return false;
            }
            return Intrinsics.areEqual(this.agreeButtonPressedStream, that.agreeButtonPressedStream);
        }
    }
}
